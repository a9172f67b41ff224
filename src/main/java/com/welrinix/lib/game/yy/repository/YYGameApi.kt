/*
 * Declares the game's Retrofit endpoints as suspend functions, each a form-encoded POST whose
 * reply is a Retrofit Response wrapping YYApiResponse around a result bean. Callers must run them
 * in a coroutine and check the HTTP status on Response before reading the YYApiResponse body.
 * Every parameter is a String, so numbers, times and lists are formatted by the caller.
 */
package com.welrinix.lib.game.yy.repository

import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.ai.AiReportBean
import com.welrinix.lib.game.bean.yy.api.YYApiResponse
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface YYGameApi {


    /**
     * Sends testbank_id in the form body but resource_id in the query string.
     */
    @FormUrlEncoded
    @POST("api/game/dino/getTestbankDetail")
    suspend fun getTestbankDetail(
            @Field("testbank_id") testbankId: String,
            @Query("resource_id") resourceId: String
    ): Response<YYApiResponse<YYExerciseListBean>>

    @FormUrlEncoded
    @POST("api/game/checkAudio")
    suspend fun checkAudio(
            @Field("audio_url") audioUrl: String,
            @Field("entity_id") entityId: String,
            @Field("sentence") sentence: String,
            @Field("origin_sentence") originSentence: String,
            @Field("rec_sentence") recSentence: String,
            @Field("asr_tool") asrTool: String,

            @Field("check_record") checkRecord: String
    ): Response<YYApiResponse<VoiceVerificationBean>>

    /**
     * Differs from saveSpokenScore only in its path and in naming its last field wrong_exercises
     * rather than exercises.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/saveScore")
    suspend fun saveScore(
            @Field("segment_id") segmentId: String,
            @Field("testbank_id") testbankId: String,
            @Field("start_time") startTime: String,
            @Field("end_time") endTime: String,
            @Field("spend_time") spendTime: String,
            @Field("wrong_exercises") wrongExercises: String
    ): Response<YYApiResponse<AiReportBean>>

    @FormUrlEncoded
    @POST("api/aicourse/student/saveSpokenScore")
    suspend fun saveSpokenScore(
            @Field("segment_id") segmentId: String,
            @Field("testbank_id") testbankId: String,
            @Field("start_time") startTime: String,
            @Field("end_time") endTime: String,
            @Field("spend_time") spendTime: String,
            @Field("exercises") exercises: String
    ): Response<YYApiResponse<AiReportBean>>


}
