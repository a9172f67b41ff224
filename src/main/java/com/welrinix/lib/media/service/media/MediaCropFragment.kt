/*
 * Lets the user pick a time range of a video and returns it through OnMediaCropCallBack. The crop
 * settings arrive as JSON in the arguments. MediaMetadataRetriever supplies the duration and the
 * frames for a horizontal thumbnail strip in the RecyclerView, and start and end times in
 * milliseconds are derived from the strip's scroll offset plus the RangeSlider's pixel positions.
 * ExoPlayer previews the selection while a 500 ms timer moves the slider's progress marker and
 * stops playback at endTime. The player is prepared at once in onViewCreated, but metadata and
 * thumbnails wait for rv.post so the list has a measured width and height.
 */
package com.welrinix.lib.media.service.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.welrinix.lib.media.MediaCenter
import com.welrinix.lib.media.R
import com.welrinix.lib.media.binding.VideoCropBinding
import com.welrinix.lib.media.video.BaseMediaFragment
import com.welrinix.lib.media.video.bean.VideoFragmentBean
import com.welrinix.lib.media.video.crop.FrameAdapter
import com.welrinix.lib.media.video.crop.RangeSlider
import com.welrinix.lib.media.video.crop.VideoEditBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MediaCropFragment : BaseMediaFragment<VideoCropBinding>() {

    private var player: SimpleExoPlayer? = null

    /**
     * Selection bounds in video milliseconds; endTime starts at maxDuration in onViewCreated until
     * the first updateSelection replaces it.
     */
    private var startTime = 0f
    private var endTime = 0f
    private var thumbnailTask: io.reactivex.disposables.Disposable? = null
    private var progressTimer: io.reactivex.disposables.Disposable? = null
    /**
     * Sum of all thumbnail pixel widths, the denominator of every pixel-to-time mapping; it stays
     * 0 until buildThumbnailStrip runs.
     */
    private var totalWidth = 0
    /**
     * Duration in milliseconds from metadata, or 0 when the key is missing.
     */
    private var videoDuration = 0f
    private var retriever: MediaMetadataRetriever? = null
    /**
     * Set by the first updateSelection; confirmSelection does nothing until then.
     */
    private var selectionReady = false
    private var thumbnailAdapter: FrameAdapter? = null
    private var cropData: VideoEditBean? = null
    private var callback: OnMediaCropCallBack? = null
    /**
     * The retriever is kept open because the thumbnail task reuses it on a background thread;
     * onDestroyView releases it.
     */
    private fun loadMetadata(videoPath:String) {
        retriever = MediaMetadataRetriever()
        retriever?.setDataSource(videoPath)
        videoDuration = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toFloat() ?: 0f
    }


    /**
     * Parses the arguments JSON once and caches the result, so changes made in saveCropResult
     * persist across later calls; arguments must have been set by newInstance.
     */
    private fun getCropData(): VideoEditBean {
        if (cropData == null) {
            cropData = Gson().fromJson<VideoEditBean>(
                arguments!!.getString(KEY_CROP_DATA),
                VideoEditBean::class.java
            )
        }
        return cropData!!
    }

    /**
     * Pixels scrolled in the strip, assuming earlier items share the first visible item's width.
     * Example: position 3, width 100, right edge at 40 gives 300 - 40 + 100 = 360.
     */
    private fun getScrollOffset(): Int {
        var offset = 0
        val lm = binding.rv.layoutManager as LinearLayoutManager?
        if (lm != null) {
            val pos = lm.findFirstVisibleItemPosition()
            val firstView = lm.findViewByPosition(pos)
            if (firstView != null) {
                val w = firstView.width
                offset = pos * w - firstView.right + w
            }
        }
        return offset
    }

    /** 根据滑块位置更新时间（已应用 min/max 约束）并 seek */
    private fun updateSelection() {
        val offset = getScrollOffset()
        val leftPxTotal = offset + binding.slider.leftX
        val rightPxTotal = offset + binding.slider.rightX
        // Example: offset 360 plus leftX 40 is 400 px; with totalWidth 1000 and duration 20000 ms,
        // s = 400 / 1000 * 20000 = 8000 ms.
        var s = leftPxTotal * 1f / totalWidth * videoDuration
        var e = rightPxTotal * 1f / totalWidth * videoDuration
        val length = e - s
        val cd = getCropData()
        // Only the end is moved, so the start stays where the left thumb is. Example: a 70000 ms
        // length with maxDuration 60000 becomes s + 60000.
        when {//约束最长和最短时间
            length >= cd.maxDuration -> e = s + cd.maxDuration
            length <= cd.minDuration -> e = s + cd.minDuration
        }
        startTime = s
        endTime = e
        // Pausing first means the preview restarts from the new start instead of playing on from
        // an old position.
        setPlaying(false)
        player!!.seekTo(startTime.toLong())
        binding.time.setText(formatTime((endTime - startTime).toInt()))

        selectionReady = true
    }

    /** 把当前裁剪结果打包到 VideoEditBean 返回给调用方 */
    private fun saveCropResult() {
        // Any exception while packing the result goes to onCropError instead of onVideoCropped.
        try {
            val cd = getCropData()
            cd.startCropTime = startTime
            cd.endCropTime = endTime
            cd.setTotalTime(videoDuration)
            // Saves the scroll offset and thumb pixels so a fragment opened with this bean can
            // restore the same slider layout in onViewCreated.
            cd.range = VideoEditBean.CropRange(
                getScrollOffset(),
                binding.slider.leftX,
                binding.slider.rightX
            )
            callback?.onVideoCropped(cd)
        } catch (ex: Exception) {
            callback?.onCropError(ex)
        }
    }

    /**
     * Any running timer is stopped first, so only one is active. Ticks are handled on the main
     * thread.
     */
    private fun startProgressTimer() {
        stopProgressTimer()
        progressTimer = io.reactivex.Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Past the end, the marker is hidden with -1, updateSelection pauses and seeks
                // back to the start, and the timer stops.
                if (player!!.currentPosition >= endTime) {
                    binding.slider.setProgress(-1f)
                    updateSelection()
                    stopProgressTimer()
                } else {
                    // Fraction of the selection played. Example: position 9000, start 8000, end
                    // 12000 gives 0.25.
                    binding.slider.setProgress(
                        (player!!.currentPosition - startTime) / (endTime - startTime))
                }
            }
    }

    private fun stopProgressTimer() {
        progressTimer?.dispose()
    }

    override fun getLayoutId(): Int = R.layout.media_fragment_crop_video

    // ============ 公共 API：完成裁剪 ============

    /**
     * 对外暴露：应用当前选择并回调裁剪结果。
     */
    fun confirmSelection() {
        if (!selectionReady) {
            return
        }
        // Recomputes times from the current scroll and slider before packing them.
        updateSelection()
        saveCropResult()
    }


    @SuppressLint("DefaultLocale")
    private fun formatTime(millis: Int): String {
        // Lengths below minDuration are shown as minDuration. Example: 75500 ms gives minutes 1
        // and seconds 75 - 60 = 15, so "01:15"; whole hours are dropped.
        val m = if (millis < getCropData().minDuration) getCropData().minDuration else millis
        val minutes = TimeUnit.MILLISECONDS.toMinutes(m.toLong()) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(m.toLong())
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(m.toLong()) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(m.toLong())
        )
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
    }

    override fun onPause() {
        super.onPause()
        // Stops progress ticks while the fragment is not in the foreground.
        stopProgressTimer()
        if (player != null) {
            setPlaying(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops thumbnail delivery, then frees the player and the retriever.
        thumbnailTask?.dispose()
        player?.release()
        retriever?.release()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Results reach the host only when the activity implements OnMediaCropCallBack; otherwise
        // callback stays null and results are dropped.
        if (activity is OnMediaCropCallBack) {
            callback = activity as OnMediaCropCallBack
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button's selected state mirrors playWhenReady because setPlaying updates both.
        binding.control.setOnClickListener { setPlaying(!it.isSelected) }
        binding.slider.setRangeChangeListener(object : RangeSlider.RangeChangeListener {
            override fun onRangeChanged(view: RangeSlider, left: Int, right: Int) {
                updateSelection()
            }

            override fun onProgressDragged(position: Int) {
                // Same pixel-to-milliseconds mapping as updateSelection, applied to the dragged
                // marker position.
                player!!.seekTo(((getScrollOffset() + position) * 1f / totalWidth * videoDuration).toLong())
            }

            override fun onThumbPressed(eventType: Int) {
                setPlaying(false)
                // Event type 2 keeps the progress marker; every other type hides it.
                if (eventType != 2) {
                    binding.slider.setProgress(-1f)
                }
            }
        })
        thumbnailAdapter = FrameAdapter()
        binding.rv.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        binding.rv.adapter = thumbnailAdapter
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The selection is recomputed only after scrolling settles, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelection()
                }
            }
        })

        // Posted so the RecyclerView has its size before thumbnails are sized. The inner slider
        // post restores a saved range (scroll, then both thumbs) before the first updateSelection.
        binding.rv.post {
            loadMetadata(getCropData().videoPath)
            buildThumbnailStrip(getCropData().minDuration,getCropData().maxDuration)
            binding.slider.post {
                if (getCropData().range != null) {
                    binding.rv.scrollBy(getCropData().range!!.scrollX, 0)
                    binding.slider.leftX = getCropData().range!!.leftX
                    binding.slider.rightX = getCropData().range!!.rightX
                }
                updateSelection()
            }

        }
        // The player is created before the metadata load, so the seeks in updateSelection find it
        // non-null.
        preparePlayer(getCropData().videoPath)
        endTime = getCropData().maxDuration.toFloat()
        // Integer division: the minimum is shown in whole seconds and the maximum in whole
        // minutes, so 90000 ms shows as 1.
        binding.rule.text = ("滑动选择你要裁剪的片段" +
                "(最小" + getCropData().minDuration / 1000 + "秒," +
                "最长" + getCropData().maxDuration / 1000 / 60 + "分钟" + ")")
    }

    private fun setPlaying(start: Boolean) {
        if (null == player) return
        // Asking for the state already in effect is a no-op, so the timer is not restarted.
        if (player!!.playWhenReady == start) return
        // 4：播放结束
        if (player!!.getPlaybackState() == 4) {
            // After playback has ended, resuming first rewinds to startTime and hides the marker.
            binding.slider.setProgress(-1f)
            player!!.seekTo(startTime.toLong())
        }
        player!!.setPlayWhenReady(start)
        binding.control.isSelected = start
        if (start) {
            startProgressTimer()
        } else {
            stopProgressTimer()
        }
    }

    private fun preparePlayer(videoPath: String) {
        player = ExoPlayerFactory.newSimpleInstance(context!!)
        binding.playerView.setPlayer(player)
        player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4：播放结束
                if (playbackState == 4) {
                    setPlaying(false)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                // Playback errors only show a toast; the selection stays usable.
                showToast("播放失败: " + error.message)
            }
        })
        // The path is passed through MediaCenter.getProxyUrl before it reaches the data source.
        var uri = Uri.parse(MediaCenter.getProxyUrl(videoPath))
        val dataSourceFactory = DefaultDataSourceFactory(
            context!!, Util.getUserAgent(
                context!!,
                "MyApplication"
            ), null
        )
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
        player?.prepare(videoSource)
    }

    private fun buildThumbnailStrip(minDuration: Int, maxDuration: Int) {
        // Ten full slots fill the list width, and each slot covers frameAverageTime ms, so the
        // visible width spans maxDuration, or the whole video if it is shorter.
        val frameW = binding.rv.width / 10
        val frameH = binding.rv.height

        thumbnailTask?.dispose()

        var frameAverageTime = if (videoDuration >= maxDuration) {
            maxDuration / 10F
        } else {
            videoDuration / 10F
        }
        // Example: duration 95000 and max 60000 give 6000 ms per frame, count 15, and a 5000 ms
        // remainder with percent 0.833.
        val count = (videoDuration / frameAverageTime).toInt()
        val percent = (videoDuration - count * frameAverageTime) / frameAverageTime
        val allFrameTime = ArrayList<VideoFragmentBean>()
        for (i in 0 until count) {
            allFrameTime.add(VideoFragmentBean(i * frameAverageTime, 1f, i))
        }
        // The remainder becomes a narrower final item, added only if its pixel width rounds to at
        // least 1.
        if (videoDuration - count * frameAverageTime > 0) {
            if ((frameW * percent).toInt() > 0) {
                allFrameTime.add(
                    VideoFragmentBean(
                        allFrameTime.size * frameAverageTime,
                        percent,
                        allFrameTime.size
                    )
                )
            }
        }
        // Blank placeholders of the final widths are set first, so the strip has its full width
        // before real frames load.
        val frameList = ArrayList<Bitmap>()
        for (i in allFrameTime.indices) {

            val bitmap = Bitmap.createBitmap(
                (frameW * allFrameTime[i].percent).toInt(),
                frameH,
                Bitmap.Config.ALPHA_8
            )
            frameList.add(bitmap)
        }
        thumbnailAdapter!!.setBitmaps(frameList)

        // Example: 15 full 100 px frames plus int(83.3) gives 1583 px.
        totalWidth = 0
        for (v in allFrameTime) {
            totalWidth += (v.percent * frameW).toInt()
        }
        // Pixel width of minDuration. Example: 1583 / 95000 * 3000 gives 49 px for the slider's
        // minimum.
        val minW = (totalWidth / videoDuration * minDuration).toInt()
        binding.slider.setMinWidth(
            minW
        )
        thumbnailAdapter?.resetPosition()
        // Frames are extracted in strip order on the io scheduler and delivered one by one on the
        // main thread.
        thumbnailTask = io.reactivex.Observable.fromIterable(allFrameTime)
            .map(object : Function<VideoFragmentBean, Bitmap?> {
                override fun apply(t: VideoFragmentBean): Bitmap? {
                    val bitmap: Bitmap
                    // The time is in milliseconds, and getFrameAtTime takes microseconds, hence
                    // the factor 1000. A null frame yields a blank bitmap.
                    bitmap = retriever!!.getFrameAtTime(
                        (t.time * 1000).toLong(),
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                            ?: return Bitmap.createBitmap((frameW * t.percent).toInt(), frameH, Bitmap.Config.ALPHA_8)
                    try {
                        val frame = Bitmap.createScaledBitmap(bitmap, frameW, frameH, false)
                        // A partial item keeps the left part of the scaled frame, cut to percent
                        // of the slot width.
                        return if (t.percent != 1F) {
                            var b = Bitmap.createBitmap(
                                frame,
                                0,
                                0,
                                (frameW * t.percent).toInt(),
                                frameH,
                                null,
                                false
                            )
                            b
                        } else {
                            frame
                        }
                    } catch (e: Throwable) {
                    }
                    // Reached only when scaling or cutting throws; a blank bitmap of the item's
                    // width keeps the strip's geometry intact.
                    return Bitmap.createBitmap((frameW * t.percent).toInt(), frameH, Bitmap.Config.ALPHA_8)
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Bitmap?> {
                override fun accept(bitmap: Bitmap?) {
                    if (thumbnailAdapter != null) {
                        thumbnailAdapter!!.addBitmap(bitmap)
                    }
                }
            }, Consumer<Throwable> {
                // 忽略缩略图提取中的错误
            })
    }

    companion object {
        private const val KEY_CROP_DATA = "key_crop_data"

        /**
         * The bean travels as JSON in the arguments, so getCropData works on a freshly parsed
         * instance.
         */
        fun newInstance(cropVideo: VideoEditBean): MediaCropFragment {
            val bundle = Bundle()
            bundle.putString(KEY_CROP_DATA, Gson().toJson(cropVideo))
            val fragment = MediaCropFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
