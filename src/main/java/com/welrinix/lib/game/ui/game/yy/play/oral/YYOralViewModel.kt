/*
 * Turns a recording into an MP3, uploads it, and sends the URL with the sentence data to
 * GameRepository.checkAudioNew. The verdict goes into checkResult, which moves from loading to the
 * repository's result or an error. rateIndex and rateLabel cycle through RATES, wrapping from the
 * last entry to the first.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welrinix.lib.core.upload.oss.upload
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.yy.repository.GameRepository
import com.welrinix.lib.game.ui.game.yy.BaseGameViewModel
import com.welrinix.lib.game.widget.yy.YYRecordView
import com.welrinix.lib.media.audio.AudioFileUtils
import kotlinx.coroutines.launch

class YYOralViewModel : BaseGameViewModel() {

    var rateIndex = 1
        private set

    val rateLabel = ObservableField<String>("x${RATES[rateIndex]}")
    val checkResult = MutableLiveData<VTResult<VoiceVerificationBean>?>()

    fun cycleRate() {
        rateIndex = when (rateIndex) {
            RATES.size - 1 -> 0
            else -> rateIndex.inc()
        }
        rateLabel.set("x${RATES[rateIndex]}")
    }

    fun checkAudio(model: YYOralModel, config: YYRecordView.RecordConfig, gameId: String, originSentence: String, recSentence: String, asrTool: String, checkRecord: String) {
        checkResult.value = VTResult.loading()
        scope.launch {
            try {
                // Inside the try, so a conversion failure becomes an error result too.
                AudioFileUtils.convertWavToMp3(config.getRecordPath(), config.getMp3Path())
                // Uploads the MP3 written by the conversion just above, so the conversion must
                // finish first.
                val url = upload(config.getMp3Path(), null, null, null)
                // The URL is kept on the model even if the check below fails or throws.
                model.uploadUrl = url
                checkResult.value = GameRepository.checkAudioNew(url, gameId, originSentence, recSentence, asrTool, checkRecord)
                // Only error results returned by the repository are toasted.
                if (checkResult.value!!.isError) {
                    toast(checkResult.value!!.message)
                }
            } catch (e: Exception) {
                // A failure in conversion, upload or the check ends here as an error result, with
                // no toast.
                checkResult.value = VTResult.error(e)
            }
        }
    }

    companion object {
        val RATES = arrayOf(0.8f, 1f, 1.2f)
    }
}
