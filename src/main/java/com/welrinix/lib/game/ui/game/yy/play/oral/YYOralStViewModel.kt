/*
 * Converts the recorded WAV file, passing config.coreType as the second argument, then uploads
 * under a time limit and publishes loading, success or error through uploadResult. On success it
 * stamps the model with the upload's start and end times and its URL. Separately, rateIndex and
 * rateLabel step through RATES in a loop.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welrinix.lib.core.upload.oss.uploadSynchronously
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.ui.game.yy.BaseGameViewModel
import com.welrinix.lib.game.widget.yy.YYOralStRecordView
import com.welrinix.lib.media.audio.AudioFileUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class YYOralStViewModel : BaseGameViewModel() {

    /**
     * Starts at the middle entry, so the first label reads "x1.0".
     */
    var rateIndex = 1
        private set

    val rateLabel = ObservableField<String>("x${RATES[rateIndex]}")
    val uploadResult = MutableLiveData<VTResult<String>?>()

    fun cycleRate() {
        // Wraps from the last index back to 0, so the sequence runs 1, 2, 0, 1 and so on.
        rateIndex = when (rateIndex) {
            RATES.size - 1 -> 0
            else -> rateIndex.inc()
        }
        rateLabel.set("x${RATES[rateIndex]}")
    }

    fun upload(model: YYOralModel, config: YYOralStRecordView.Config, uploadTimeOut: Int) {
        // Set before launching, so observers show loading at once, before the coroutine starts.
        uploadResult.value = VTResult.loading()
        scope.launch {
            try {
                // Inside the try, so a conversion failure becomes an error result too.
                AudioFileUtils.convertWavToMp3(config.getRecordPath(), config.coreType)
                // The timestamps bracket only the upload, not the conversion above.
                model.aliStartTime = System.currentTimeMillis()
                // The limit is given in seconds, so 30 becomes 30000 ms. Running out raises
                // TimeoutCancellationException.
                val url = withTimeout(uploadTimeOut * 1000L) {
                    uploadSynchronously(config.coreType, null, null, null)
                }
                model.aliResultTime = System.currentTimeMillis()
                model.uploadUrl = url
                uploadResult.value = VTResult.success(url)
            } catch (e: TimeoutCancellationException) {
                uploadResult.value = VTResult.error(e)
            } catch (e: Exception) {
                uploadResult.value = VTResult.error(e)
                toast(e.message)
            }
        }
    }

    companion object {
        val RATES = arrayOf(0.8f, 1f, 1.2f)
    }
}
