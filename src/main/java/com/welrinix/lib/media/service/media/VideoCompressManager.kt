/*
 * Routes compress requests to the VideoCompressService singleton and turns its local broadcasts
 * back into per-request callbacks. Listeners are keyed by the id enqueue returns; progress
 * broadcasts leave the listener in place, while a final result removes it, so each listener gets
 * at most one onResult.
 */
package com.welrinix.lib.media.service.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.welrinix.lib.media.MediaCenter
import com.welrinix.lib.media.service.media.VideoCompressService.CompressResult
import com.welrinix.lib.media.video.crop.VideoEditBean
import java.util.concurrent.atomic.AtomicBoolean

object VideoCompressManager {

    interface CompressListener {

        fun onResult(result: CompressResult)

        fun onProgress(progress: Int)
    }

    private val context: Context get() = MediaCenter.getAppContext()

    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Progress and final results share one action and arrive as JSON; isProgress tells
            // them apart.
            val result = Gson().fromJson(intent.getStringExtra(VideoCompressService.EXTRA_RESULT), CompressResult::class.java)
            if (result.isProgress) {
                listeners[result.id]?.onProgress(result.progress)
                return
            }
            val listener = listeners.remove(result.id)
            listener?.onResult(result)
        }
    }

    private val listeners = HashMap<String, CompressListener>()

    /**
     * compareAndSet registers the receiver only on the first compress call, even when calls
     * overlap.
     */
    private val registered = AtomicBoolean(false)

    fun compress(video: VideoEditBean, listener: CompressListener): String {
        if (registered.compareAndSet(false, true)) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(VideoCompressService.ACTION_VIDEO_COMPRESS))
        }
        val requestId = VideoCompressService.getInstance().enqueue(video)
        listeners[requestId] = listener
        return requestId
    }

    fun stop() {
        VideoCompressService.getInstance().stop()
        // Clearing drops every pending listener, so results still broadcast for earlier requests
        // find no listener and are discarded.
        listeners.clear()
    }
}
