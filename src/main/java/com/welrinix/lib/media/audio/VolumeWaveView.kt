/*
 * Draws a recording waveform: a row of 100 baseline dashes, volume bars placed by their time
 * relative to a centered red cursor, and the cursor itself. Recording and playback run as a loop
 * that re-posts itself to the view's queue, advancing playPosition by refreshTime and redrawing on
 * each step. The integer state gates this: startRecording and startPlayback need 0 and set 2,
 * resume turns 2 into 1, and the loop sets 0 when it ends. While state is 0, horizontal drags seek
 * playPosition.
 */
package com.welrinix.lib.media.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.welrinix.lib.media.R
import kotlin.math.roundToInt
import kotlin.random.Random

class VolumeWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        this.isAntiAlias = true
    }
    private val samples = ArrayList<WavePoint>()
    /**
     * Computed on first use, so the context must be an Activity by then.
     */
    private val refreshTime by lazy { RefreshTimeCalculator(context)() }
    // region Attributes
    private val msPerPixel = 4000
    /**
     * A sample is taken every this many loop steps, which onDraw relies on to turn a time into a
     * sample index.
     */
    private val samplesPerFrame = 3
    private var lastTouchX: Float = 0f
    private var scrollOffset = 0f
    val currentTime: Int
        get() {
            return playPosition.div(1000)
        }
    val recordTime: Int
        get() {
            return recordDuration.div(1000)
        }
    private var recordDuration = 0
    // Every position change is reported through onTimeChangeCallback
    private var playPosition = 0
        set(value) {
            field = value
            this.onTimeChangeCallback?.invoke(isRecording, field / 1000)
        }
    private var isRecording = true
    private var frameCounter = 1
    /**
     * 0: no loop running; 2: loop running; 1: loop stops at its next stop check and then sets 0.
     */
    private var state = 0
    /**
     * One lambda serves every step; each step either stops or posts itself again.
     */
    private val loopDeliver: () -> Unit by lazy {
        {
            playPosition += refreshTime
            val isPause = if (isRecording) {
                recordDuration += refreshTime
                // A stop request is only checked on steps that add a sample, so with
                // samplesPerFrame 3 stopping can take up to three steps.
                if (frameCounter == samplesPerFrame) {
                    // Example: scrollOffset 65 gives sampleVolume 0.5, so the point gets 0.51 or
                    // 0.52.
                    val scale = sampleVolume + if (Random.nextBoolean()) 0.01f else 0.02f
                    samples.add(WavePoint(scale, recordDuration))
                    frameCounter = 1
                    if (1 != state) {
                        state = 2
                        false
                    } else {
                        true
                    }
                } else {
                    ++frameCounter
                    false
                }
            } else {
                var isPause = 1 == state
                // Reaching the recorded length ends playback even without a stop request, after
                // firing onPlayOverCallback.
                if (playPosition >= recordDuration) {
                    this.onPlayOverCallback?.invoke()
                    isPause = true
                }
                if (!isPause) {
                    state = 2
                }
                isPause
            }
            invalidate()
            if (isPause) {
                state = 0
            } else {
                postLoopDeliver()
            }
        }
    }
    private fun postLoopDeliver() {
        post(LoopDeliverRunnable(loopDeliver))
    }
    private val sampleVolume: Float
        get() {
            return clampScale(scrollOffset - 15)
        }

    /**
     * Maps an offset to a bar height fraction: 15 gives 0, clamped to 0.01; 115 gives 1, and
     * anything above stays 1.
     */
    private fun clampScale(scale: Float): Float {
        var result = scale / 100f
        if (result < 0.01f) {
            result = 0.01f
        } else if (result > 1) {
            result = 1f
        }
        return result
    }

    var onTimeChangeCallback: ((isRecording: Boolean, time: Int) -> Unit)? = null
    var onSeekChangeCallback: ((time: Int) -> Unit)? = null
    var onPlayOverCallback: (() -> Unit)? = null

    val isPlaybackFinished: Boolean
        get() {
            return playPosition >= recordDuration
        }

    /**
     * Only starts from state 0; resets both time counters but keeps existing samples, which reset
     * clears.
     */
    fun startRecording(): Boolean {
        if (state == 0) {
            isRecording = true
            playPosition = 0
            recordDuration = 0
            state = 2
            postLoopDeliver()
            return true
        }
        return false
    }

    fun startPlayback(fromStart: Boolean = true): Boolean {
        if (state == 0) {
            isRecording = false
            if (fromStart) {
                playPosition = 0
            }
            state = 2
            postLoopDeliver()
            return true
        }
        return false
    }

    fun resume(): Boolean {
        // Does not stop at once: the running loop sees state 1 on a later step and sets state 0.
        if (state == 2) {
            state = 1
            return true
        }
        return false
    }

    fun reset() {
        // Only requests a stop; a running loop ends on a later step.
        resume()
        playPosition = 0
        recordDuration = 0
        samples.clear()
        invalidate()
    }

    private fun dpToPx(value: Int): Float {
        val scale = context.resources.displayMetrics.density
        return value * scale + 0.5f
    }

    fun setScrollOffset(offset: Float) {
        this.scrollOffset = offset
    }
    // endregion Attributes

    override fun onDraw(canvas: Canvas) {
        // 计算竖直线 X 轴
        val halfWidth = measuredWidth / 2
        val middle = (measuredHeight / 2).toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dpToPx(1)
        paint.color = ContextCompat.getColor(context, R.color.media_audio_record_wave_shadow)
        val scaleLineWidth = dpToPx(2)
        // Spaces 100 dashes across the width: at width 1000 and dash 4.5 the gap is (1000 - 450) /
        // 99, about 5.56.
        val gap = (measuredWidth - 100 * scaleLineWidth) / 99
        repeat(100) {
            val left = it * (scaleLineWidth + gap)
            canvas.drawLine(left, middle, left + scaleLineWidth, middle, paint)
        }
        // 遍历历史采样点
        if (samples.isNotEmpty()) {
            paint.strokeWidth = dpToPx(1)
            // 计算候选区间
            val startTime =
                if (playPosition - halfWidth * msPerPixel >= 0) playPosition - halfWidth * msPerPixel
                else 0
            // The visible time window spans halfWidth * msPerPixel on each side of playPosition,
            // with the left edge floored at 0 above.
            val endTime = playPosition + halfWidth * msPerPixel
            // Samples come about one per samplesPerFrame * refreshTime of time, so this jumps near
            // the first visible sample instead of scanning from 0.
            val start = startTime.div(samplesPerFrame * refreshTime)
            for (i in start until samples.count()) {
                val sample = samples[i]
                // Samples were appended with increasing time, so the first one past endTime ends
                // the loop.
                if (sample.getTime() > endTime) {
                    break
                }
                // Pixels from the cursor: a sample 40000 ahead of playPosition lands 10 px right;
                // zero or negative means already passed.
                val distance = ((sample.getTime() - playPosition) * 1.0f / msPerPixel).roundToInt()
                if (distance <= 0) {
                    paint.color =
                        ContextCompat.getColor(context, R.color.media_audio_record_wave_line)
                } else {
                    paint.color = ContextCompat.getColor(
                        context,
                        R.color.media_audio_record_wave_line_not_start
                    )
                }
                val height = sample.getVolume()
                // Bar height is the volume fraction of the view height, centered vertically.
                val systemHeight = (height * measuredHeight)
                val x = (halfWidth + distance).toFloat()
                canvas.drawLine(
                    x,
                    (measuredHeight - systemHeight) / 2,
                    x,
                    ((measuredHeight - systemHeight) / 2) + systemHeight,
                    paint
                )
            }
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.RED
        val middleX = halfWidth.toFloat()
        canvas.drawLine(middleX, 0f, middleX, measuredHeight.toFloat(), paint)
        canvas.drawCircle(middleX, dpToPx(3), dpToPx(3), paint)
        canvas.drawCircle(middleX, measuredHeight - dpToPx(3), dpToPx(3), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (state == 0) {
                    val deltaX = event.x - lastTouchX
                    // Dragging right moves back in time: deltaX 5 shifts playPosition 20000
                    // earlier, then it is clamped to 0..recordDuration.
                    var position = playPosition - (deltaX * msPerPixel).roundToInt()
                    if (position > recordDuration) {
                        position = recordDuration
                    } else if (position < 0) {
                        position = 0
                    }
                    playPosition = position
                    invalidate()
                }
                // Updated even while the loop runs, so a drag continuing after it stops does not
                // jump.
                lastTouchX = event.x
            }
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
            }
            MotionEvent.ACTION_UP -> {
                this.onSeekChangeCallback?.invoke(playPosition.div(1000))
            }
            MotionEvent.ACTION_CANCEL -> {
                this.onSeekChangeCallback?.invoke(playPosition.div(1000))
            }
        }
        // Consuming every event, ACTION_DOWN included, is what makes later move events arrive.
        return true
    }

    class WavePoint(private val volume: Float, private val timeMs: Int) {

        fun getTime(): Int {
            return timeMs
        }

        fun getVolume(): Float {
            return volume
        }

        override fun toString(): String {
            return "($volume)"
        }

    }
}
