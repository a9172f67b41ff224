/*
 * Shared base for chat message processors, tied to one lifecycle owner. The init block registers
 * an observer that forwards ON_PAUSE and ON_DESTROY to the overridable onPause and onDestroy
 * hooks, so a subclass only overrides the hooks it needs. Helpers create timestamped temp files in
 * the image and video cache folders for subclasses to write into.
 */
package com.welrinix.teacher.ui.chat.processor

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.utils.CacheDirs
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseChatProcessor(owner: LifecycleOwner) : MessageProcessor {

    private val lifecycleOwner: LifecycleOwner = owner

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> {}
            }
        })
    }

    protected fun getLifecycleOwner() = lifecycleOwner

    protected val context: Context?
        get() {
            // This is null when the owner is not itself a Context, so callers need a fallback
            // context.
            return lifecycleOwner as? Context
        }

    protected open fun onPause() = Unit

    protected open fun onDestroy() = Unit

    protected fun createImageFile(): File {
        // createTempFile adds random characters after the timestamp prefix, so two calls in the
        // same second still get distinct files.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        return File.createTempFile(
            timeStamp, ".jpg", File(CacheDirs.getImageDownloadPath())
        )
    }

    protected fun createVideoFile(): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        return File.createTempFile(
            timeStamp, ".mp4", File(CacheDirs.getVideoDownloadPath())
        )
    }

    /**
     * The default does nothing, so a subclass overrides process only when a message needs
     * preparing.
     */
    override fun process(messageBean: ChatMessageBean) {
    }

}
