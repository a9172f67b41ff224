/*
 * Cycles a playback speed label and uploads a recorded answer, reporting progress through
 * resultLiveData. uploadOr posts loading at once, then in a coroutine converts the recording,
 * uploads it under a time limit, stamps the timing fields on the model and posts success or error.
 */
package com.welrinix.lib.game.ui.game.yy.play.wr

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welrinix.lib.core.upload.oss.uploadSynchronously
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.ui.game.yy.BaseGameViewModel
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralViewModel
import com.welrinix.lib.game.widget.yy.YYWrRecordView
import com.welrinix.lib.media.audio.AudioFileUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class YYWrViewModel : BaseGameViewModel() {

    val resultLiveData = MutableLiveData<VTResult<String>>()

    /**
     * Starts at 1 and is changed only by nextSpeed, so the first label comes from speeds[1] and
     * reads "x1.0".
     */
    var speedIndex: Int = 1
        private set

    val speedText = ObservableField("x${speeds[speedIndex]}")

    //按口语模块的倍速列表循环切换
    fun nextSpeed() {
        // Wraps to 0 after the last entry. speedIndex indexes YYOralViewModel.RATES here, not
        // this class's speeds.
        if (speedIndex == YYOralViewModel.RATES.size -1) {
            speedIndex = 0
        } else {
            speedIndex += 1
        }

        speedText.set("x${YYOralViewModel.RATES[speedIndex]}")
    }

    companion object {
        val speeds = arrayOf(0.8f, 1f, 1.2f)
    }

    fun uploadOr(model: YYOralModel, config: YYWrRecordView.Config, recordTime: Int) {
        resultLiveData.value = VTResult.loading()
        scope.launch {
            try {
                // Inside the try, so a failure while preparing the file is reported through
                // resultLiveData like an upload failure.
                AudioFileUtils.convertWavToMp3(config.recordPath, config.lexicon)
                // Stamped after the conversion, so the span from aliStartTime to aliResultTime
                // covers only the upload.
                model.aliStartTime = System.currentTimeMillis()
                //上传音频
                val filePath = withTimeout(recordTime*1000L) {
                    uploadSynchronously(config.lexicon, null, null, null)
                }
                model.aliResultTime = System.currentTimeMillis()
               model.uploadUrl = filePath
                resultLiveData.value = VTResult.success(filePath)
            } catch (e: TimeoutCancellationException) {
                resultLiveData.value = VTResult.error(e)
            } catch (e: Exception) {
                resultLiveData.value = VTResult.error(e)
                toast(e.message)
            }
        }

    }


}
