/*
 * A thin entry point over the UploadManager singleton: upload() queues a file and returns its task
 * id, and uploadAndAwait() suspends until that task succeeds, fails or is cancelled.
 */
package com.welrinix.lib.core.upload.oss

import com.welrinix.lib.core.upload.oss.UploadManager.UploadStatusListener
import com.welrinix.lib.core.upload.oss.UploadManager.UploadTask
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

object UploadFacade {

    fun upload(path: String, callback: UploadStatusListener): String {
        val task = UploadManager.instance.enqueue(path, callback)
        return task.id
    }

    fun reset() {
        UploadManager.instance.reset()
    }


    @ExperimentalCoroutinesApi
    suspend fun uploadAndAwait(path: String, onProgress: ((progress: Int)->Unit)? = null): UploadTask = suspendCancellableCoroutine { cont ->
        val callback = object : UploadStatusListener {
            override fun onProgress2(task: UploadTask) {
                onProgress?.invoke(task.progress)
            }

            override fun onSuccess(task: UploadTask) {
                cont.resume(task, CancelIgnoringAction)
            }

            // A failure resumes normally with the task, not with an exception, so callers must
            // check isFailed and error on the result.
            override fun onFailed(task: UploadTask) {
                cont.resume(task, ErrorIgnoringAction)
            }

            // Only cancellation resumes the caller with an exception.
            override fun onCancelled(task: UploadTask) {
                cont.resumeWithException(Exception("取消上传"))
            }
        }
        // The listener is stored with the task before its worker can report, so no outcome is
        // missed.
        upload(path, callback)
    }
}
