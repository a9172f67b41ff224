/*
 * Uploads the files of a list of media items in parallel and reports the outcome through Callback.
 * start launches on a lazily built main-thread scope, moves to the IO dispatcher and runs one
 * async job per item. After all jobs are awaited it calls onError if any upload failed, else
 * onSuccess with the same list, whose items now hold remote URLs.
 */
package com.welrinix.vanthinkteacher.v2.js

import com.welrinix.lib.core.upload.oss.UploadFacade
import com.welrinix.lib.media.service.media.MediaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadMedia {
    interface Callback {
        fun onSuccess(mediaList: List<MediaModel>)
        fun onError(error: Exception)
    }

    private var scope: CoroutineScope? = null
    private var mediaList: List<MediaModel>? = null

    fun cancel() {
        UploadFacade.reset()
        scope?.cancel()
    }

    fun getScope(): CoroutineScope {
        if (scope == null) {
            val supervisorJob = SupervisorJob() //所有子scope之间彼此不影响
            scope = CoroutineScope(supervisorJob + Dispatchers.Main.immediate)
        }
        return scope!!
    }

    fun start(mediaList: List<MediaModel>, callback: Callback) {
        getScope().launch {
            withContext(Dispatchers.IO) {
                var exception: Exception? = null
                val list: MutableList<Deferred<Unit>> = mutableListOf()
                for (i in mediaList) {
                    list.add(async {
                        // Items that already have a remote path are skipped, so calling start
                        // again with the same list only uploads what is still missing.
                        if (i.remotePath.isNullOrEmpty()) {
                            val uploadResult = UploadFacade.uploadAndAwait(i.localPath)
                            // A result that is neither ready nor failed leaves remotePath empty
                            // and records no error.
                            if (uploadResult.isUrlReady) {
                                i.remotePath = uploadResult.url
                            } else if (uploadResult.isFailed) {
                                exception = Exception(uploadResult.error)
                            }
                        }
                        if (i.isVideo() && i.thumbnailRemotePath.isNullOrEmpty()) {
                            // Videos without a remote thumbnail must have a non-null
                            // thumbnailPath, since the !! throws otherwise.
                            val uploadResult = UploadFacade.uploadAndAwait(i.thumbnailPath!!)
                            if (uploadResult.isUrlReady) {
                                i.thumbnailRemotePath = uploadResult.url
                            } else if (uploadResult.isFailed) {
                                exception = Exception(uploadResult.error)
                            }
                        }
                    })
                }
                // Waits for every job first, so the callback fires once, after all items finished,
                // and runs inside the IO context.
                list.forEach { it.await() }
                exception?.run {
                    this@UploadMedia.mediaList = mediaList
                    callback.onError(this)
                } ?: kotlin.run {
                    this@UploadMedia.mediaList = null
                    callback.onSuccess(mediaList)
                }
            }
        }
    }

}
