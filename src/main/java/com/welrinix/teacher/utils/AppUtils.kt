/*
 * Turns the service-based video compression into a suspending call. compress registers one local
 * broadcast receiver the first time after start or after release, stores the caller's continuation
 * in a map keyed by output path, and starts VideoCompressService. When a result broadcast arrives,
 * the receiver finds the continuation through the broadcast's compress path. It resumes that
 * caller with a MediaModel parsed from JSON or with the sent Exception, then removes the entry.
 * release unregisters the receiver, cancels every waiter and clears the service tag, so the next
 * compress registers again with a new id.
 */
package com.welrinix.teacher.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.VTResult2
import app.ui.binding.fromJson
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.vanthinkteacher.TeaApplication
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.HashMap

object AppUtils {
    // Waiting compress requests, keyed by output file path
    private val pendingResults = HashMap<String, CancellableContinuation<VTResult2<MediaModel>>>()
    private var receiver: BroadcastReceiver? = null
    /**
     * Set only when the receiver is registered, so every request until the next release passes the
     * same id to the service.
     */
    private var lastCompressId: String = ""

    suspend fun compress(
        inputFilePath: String,
        outputFilePath: String,
        limitSize: Int = 1500 * 1000
    ): VTResult2<MediaModel> {
        if (receiver == null) {
            lastCompressId = System.currentTimeMillis().toString()
            receiver = CompressResultReceiver()
            LocalBroadcastManager.getInstance(TeaApplication.getContext())
                .registerReceiver(receiver!!, IntentFilter("action_video_compress_result"))
        }
        // Suspends until the receiver delivers a result for this output path, which is returned, or
        // release() cancels it. A second request for the same output path replaces the earlier
        // waiter in the map.
        return suspendCancellableCoroutine<VTResult2<MediaModel>> {
            pendingResults[outputFilePath] = it
            VideoCompressService.start(
                TeaApplication.getContext(),
                lastCompressId,
                inputFilePath,
                outputFilePath,
                limitSize
            )
        }
    }

    fun release() {
        receiver?.let {
            LocalBroadcastManager.getInstance(TeaApplication.getContext()).unregisterReceiver(it)
        }
        receiver = null
        // Cancelling makes each suspended compress call end with a CancellationException instead
        // of a result.
        pendingResults.forEach {
            it.value.cancel()
        }
        pendingResults.clear()
        VideoCompressService.clearTag()
    }

    private fun completeWithError(result: String, e: Exception) {
        pendingResults[result]?.let {
            // The cancellation handler is empty. If the caller was already cancelled, the value is
            // dropped, and the entry is still removed.
            it.resume(VTResult2.failure(e)) {}
            pendingResults.remove(result)
        }
    }

    private fun completeWithResult(result: String, data: MediaModel) {
        pendingResults[result]?.let {
            it.resume(VTResult2.success(data)) {}
            pendingResults.remove(result)
        }
    }

    class CompressResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val ok = intent.getBooleanExtra("extra_result", false)

            val compressPath = intent.getStringExtra("extra_result_compress_path")

            if (ok) {
                val data = intent.getStringExtra("extra_result_data")
                    ?.let { it.fromJson(MediaModel::class.java) }
                // A broadcast with no path or unparsable data is ignored, and the matching caller
                // stays suspended.
                if (compressPath != null && data != null) {
                    completeWithResult(compressPath, data)
                }
            } else {
                // The safe cast turns a serialized value that is not an Exception into null, and
                // such a broadcast is ignored.
                val error = intent.getSerializableExtra("extra_result_error") as? Exception
                if (compressPath != null && error != null) {
                    completeWithError(compressPath, error)
                }
            }
        }
    }
}
