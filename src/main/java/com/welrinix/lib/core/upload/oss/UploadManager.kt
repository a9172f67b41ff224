/*
 * Queues file uploads and runs them on a pool of five threads, reporting each task's progress and
 * outcome to the listener given at enqueue. Each worker calls the blocking upload() with a
 * progress lambda, then sends progress, success or failure through a method that takes the task's
 * monitor, updates its status and dispatches to the listener picked by that status. Cancellation
 * only sets a flag; it takes effect at the start of a task or at its next progress, success or
 * failure event, while the put itself keeps running. The manager lock guards tasks and callbacks
 * and is held only briefly.
 */
package com.welrinix.lib.core.upload.oss

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UploadManager private constructor() {

    /**
     * At most five uploads run at once; later tasks wait in the pool's queue.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(5)

    fun reset() {
        // Cancelling first and then dropping the listeners means tasks still running end silently,
        // because dispatchCallback returns when a task has no listener.
        cancelAll()
        synchronized(this) {
            callbacks.clear()
        }
    }

    fun cancelAll() {
        // The list is copied under the manager lock, and that lock is released before each task
        // lock is taken, so this never holds the manager lock while waiting on a task, which is
        // the reverse of dispatchCallback's order.
        synchronized(this) { ArrayList(tasks) }.forEach {
            synchronized(it) {
                it.isCancelRequested = true
            }
        }
    }

    /**
     * Tasks are only appended and never removed, so the list size gives each new task a fresh id
     * and reset() does not restart the numbering.
     */
    private val tasks = ArrayList<UploadTask>()
    private val callbacks = HashMap<String, UploadStatusListener>()

    fun enqueue(path: String, callback: UploadStatusListener): UploadTask {
        synchronized(this) {
            // The id is the list size before adding, so the first task is "0" and the third is
            // "2".
            val task = UploadTask.create(path, tasks.size.toString()).apply {
                tasks.add(this)
                callbacks[id] = callback
                // The task is submitted while the lock is still held and after its listener is
                // stored, so a worker's first dispatch always finds the listener.
                executor.execute{startUpload(this)}
            }
            return task
        }
    }

    companion object {
        @JvmField
        val instance: UploadManager = SingletonHolder.instance
    }

    private fun startUpload(task: UploadTask) {
        // A task cancelled before its worker starts is never uploaded and gets onCancelled
        // straight away.
        synchronized(task) {
            if (task.isCancelRequested) {
                task.cancel()
                dispatchCallback(task)
                return
            }
        }
        // Holds the previous callback's percentage and is updated on every callback, not only on
        // dispatched ones.
        var largestProgress = 0
        try {
            // The percentage is current/total*100 truncated, so 512 of 2048 gives 25. A jump of at
            // least 2 from the previous callback is dispatched: 40 then 41 is skipped, and 41
            // becomes the new baseline.
            val url = upload(task.path, null, { _, current, total ->
                val progress = (current / total.toFloat() * 100).toInt()
                val dp = progress - largestProgress
                if (dp >= 2) {
                    updateProgress(task, progress)
                }
                largestProgress = progress
            }, null)
            // Reached only when the put returned; any Exception, including the uninitialized-state
            // errors, goes to failTask instead.
            completeTask(task, url)
        } catch (e: Exception) {
            failTask(task, e)
        }
    }

    private fun updateProgress(task: UploadTask, progress: Int) {
        synchronized(task) {
            // Once a task is cancelled, later events are dropped, so onCancelled goes out at most
            // once per task.
            if (task.isCancelled) {
                return
            }
            if (task.isCancelRequested) {
                task.cancel()
                dispatchCallback(task)
                // Returning here stops the shared dispatch below from firing a second time.
                return
            } else {
                task.setProgress(progress)
            }
            dispatchCallback(task)
        }
    }

    private fun completeTask(task: UploadTask, url: String) {
        synchronized(task) {
            if (task.isCancelled) {
                return
            }
            // A put that finished after cancel was requested is reported as cancelled, and its URL
            // is never stored.
            if (task.isCancelRequested) {
                task.cancel()
                dispatchCallback(task)
                return
            } else {
                task.setUploadUrl(url)
            }
            dispatchCallback(task)
        }
    }

    private fun failTask(task: UploadTask, e: Exception) {
        synchronized(task) {
            if (task.isCancelled) {
                return
            }
            // A failure after a cancel request is reported as a cancellation, not an error.
            if (task.isCancelRequested) {
                task.cancel()
            } else {
                task.setError(e)
            }
            dispatchCallback(task)
        }
    }

    private fun dispatchCallback(task: UploadTask) {
        // After reset() there is no listener, so the event is dropped.
        val callback = synchronized(this) { callbacks[task.id] } ?: return
        // The status picks exactly one listener method, and a task that is still idle matches
        // none. Listeners run on the worker thread while the task's monitor is held.
        when {
            task.isProgressing -> callback.onProgress2(task)
            task.isUrlReady -> callback.onSuccess(task)
            task.isFailed -> callback.onFailed(task)
            task.isCancelled -> callback.onCancelled(task)
        }
    }

    class UploadTask {
        val path: String
        val id: String
        /**
         * Set by cancelAll() under the task lock and read by the worker under the same lock.
         */
        var isCancelRequested: Boolean = false

        val isCancelled: Boolean
            get() {
                return status == STATUS_CANCELED
            }
        val isFailed: Boolean
            get() {
                return status == STATUS_ERROR
            }
        val isProgressing: Boolean
            get() {
                return status == STATUS_PSS
            }
        val isUrlReady: Boolean
            get() {
                return status == STATUS_URL
            }
        /**
         * Starts idle, and each setter overwrites it, so only the latest event decides which
         * listener method dispatchCallback calls.
         */
        private var status: Int = STATUS_IDLE
        var url: String? = null
            private set
        var progress: Int = 0
            private set
        var error: Exception? = null
            private set

        private constructor(path: String, id: String) {
            this.path = path
            this.id = id
        }

        fun setProgress(progress: Int) {
            status = STATUS_PSS
            this.progress = progress
        }

        fun setUploadUrl(url: String) {
            status = STATUS_URL
            this.url = url
        }

        fun setError(err: Exception) {
            status = STATUS_ERROR
            error = err
        }

        /**
         * Also sets the request flag, so a cancelled task reads as both requested and cancelled.
         */
        fun cancel() {
            status = STATUS_CANCELED
            isCancelRequested = true
        }

        override fun toString(): String {
            return "UM(path='$path', id='$id', pC=$isCancelRequested, url=$url, pss=$progress, status=$status)"
        }

        companion object {
            private const val STATUS_IDLE = 0
            private const val STATUS_PSS = 1
            private const val STATUS_URL = 2
            private const val STATUS_ERROR = 3
            private const val STATUS_CANCELED = 4

            fun create(path: String, id: String): UploadTask {
                return UploadTask(path, id)
            }
        }
    }

    /**
     * Exactly one of these is called for each dispatched event, chosen from the task's status.
     */
    interface UploadStatusListener {
        fun onProgress2(task: UploadTask)
        fun onSuccess(task: UploadTask)
        fun onFailed(task: UploadTask)
        fun onCancelled(task: UploadTask)
    }


    /**
     * Holds the single instance exposed through the companion's instance field.
     */
    private object SingletonHolder {
        val instance = UploadManager()
    }

}
