/*
 * Runs the homework game's server calls on the IO dispatcher and turns each response into a
 * VTResult through asResult, converting any thrown Exception into VTResult.error instead of
 * letting it reach the caller. The test bank loader either returns a locally saved exercise list
 * or fetches one, initialises its exercises, downloads their audio and saves it locally.
 */
package com.welrinix.lib.game.yy.repository

import base.network.retrofit.client.RetrofitClient
import com.welrinix.lib.core.base.AppConfig
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.api.asResult
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import com.welrinix.lib.game.utils.voice.collectAudioUrls
import com.welrinix.lib.game.utils.voice.hasGameData
import com.welrinix.lib.game.utils.voice.loadExerciseList
import com.welrinix.lib.game.utils.voice.saveExerciseList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GameRepository {

    /**
     * Built on first use, so no Retrofit client is created until a call is made.
     */
    private val api: YYGameApi by lazy { RetrofitClient.create(YYGameApi::class.java) }

    /**
     * 客观题上报分数
     */
    suspend fun reportAi(sessionId: String, testbankId: String, exerciseId: String,
                         questionId: String, answer: String, xml: String): VTResult<AiReportBean> =
        withContext(Dispatchers.IO) {
            try {
                api.saveScore(sessionId, testbankId, exerciseId, questionId, answer,xml).asResult()
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }

    /**
     * 口语题上报打分
     */
    suspend fun reportOralAi(sessionId: String, testbankId: String, exerciseId: String,
                         questionId: String, answer: String, xml: String): VTResult<AiReportBean> =
        withContext(Dispatchers.IO) {
            try {
                api.saveSpokenScore(sessionId, testbankId, exerciseId, questionId, answer,xml).asResult()
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }

    /**
     * @return 作业详情
     */
    suspend fun getTestbankDetail(testbankId: String, gameId: String, refresh: Boolean): VTResult<YYExerciseListBean> =
        withContext(Dispatchers.IO) {
            try {
                // A saved copy is only used when no refresh is requested; that path skips both the
                // network and the audio download.
                if (!refresh && hasGameData()) {
                    VTResult.success(loadExerciseList())
                } else {
                    val result = api.getTestbankDetail(testbankId, gameId).asResult()
                    result.data?.let { d ->
                        d.exercises.forEach { it.init() }
                        YYCommonRepository.savePath = d.testbank?.spokenGrade
                        val localResult = YYCommonRepository.downloadAudioList(collectAudioUrls(d.exercises))
                        // A failed download stops here without saving; a null error code throws,
                        // which the catch below also turns into an error result.
                        if (!localResult.isSuccess) return@withContext VTResult.error(
                            localResult.code ?: throw NullPointerException(), localResult.message
                        )
                        // Reached only after the download reports success, so a stored list always
                        // comes after its audio.
                        saveExerciseList(d)
                    }
                    // The network result is returned as is; when its data is null, nothing is
                    // initialised, downloaded or saved.
                    result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                VTResult.error(e)
            }
        }

    suspend fun checkAudioNew(url: String, refText: String, sessionId: String,
                               testbankId: String, exerciseId: String, questionId: String): VTResult<out VoiceVerificationBean> =
        withContext(Dispatchers.IO) {
            try {
                // Outside release builds, the bucket host prefix in the URL is replaced by the
                // mirror host before checking.
                api.checkAudio(if(AppConfig.getInstance().isRelease()) url else url.replace("https://oss-bucket.example","http://oss-mirror.example")
                    , refText, "",sessionId, testbankId,exerciseId,questionId)
                    .asResult()
            } catch (ex: Exception) {
                VTResult.error(ex)
            }
        }
}
