/*
 * Holds the playback speed and runs the check of a recorded answer. checkAudio first publishes a
 * loading result. A coroutine then converts the WAV to MP3, uploads the MP3 and asks
 * GameRepository to score it. The score, or any exception wrapped as an error, goes to checkResult
 * for the fragment to observe.
 */
package com.welrinix.lib.game.ui.game.yy.play.or

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welrinix.lib.core.upload.oss.uploadSynchronously
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.yy.repository.GameRepository
import com.welrinix.lib.game.ui.game.yy.BaseGameViewModel
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralViewModel
import com.welrinix.lib.game.widget.yy.YYRecordView
import com.welrinix.lib.media.audio.AudioFileUtils

import kotlinx.coroutines.launch

class YYOrViewModel : BaseGameViewModel() {

    /**
     * Index into YYOralViewModel.RATES, starting at the second entry.
     */
    var speedIndex: Int = 1
        private set

    var speedText = ObservableField("x${YYOralViewModel.RATES[speedIndex]}")
        private set

    val checkResult = MutableLiveData<VTResult<VoiceVerificationBean>>()

    /**
     * Wraps around after the last rate, so with four rates index 3 goes back to 0; the label is
     * the rate prefixed with "x".
     */
    fun nextSpeed() {
        speedIndex = if (speedIndex == YYOralViewModel.RATES.size - 1) {
            0
        } else {
            speedIndex + 1
        }
        speedText.set("x${YYOralViewModel.RATES[speedIndex]}")
    }

    fun checkAudio(model: YYOralModel, config: YYRecordView.RecordConfig, gameId: String, originSentence: String, recSentence: String, asrTool: String, checkRecord: String) {
        // Loading is set before the coroutine starts, so observers see it before any result.
        checkResult.value = VTResult.loading()
        scope.launch {
            try {
                AudioFileUtils.convertWavToMp3(config.getRecordPath(), config.getMp3Path())
                val url = uploadSynchronously(config.getMp3Path(), null, null, null)
                // The upload URL is stored before the check, so it is kept even if the check
                // fails.
                model.uploadUrl = url
                checkResult.value = GameRepository.checkAudioNew(url, gameId, originSentence, recSentence, asrTool, checkRecord)
                // Error results are still stored for the observer; this only adds a toast.
                if (checkResult.value!!.isError) {
                    toast(checkResult.value!!.message)
                }
            } catch (e: Exception) {
                // A failure in conversion, upload or the check becomes an error result, which
                // makes the fragment close its dialog.
                checkResult.value = VTResult.error(e)
            }
        }
    }
}
