package com.welrinix.lib.game.ui.game.yy.play.wr

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.utils.voice.handleNetError
import com.welrinix.lib.game.widget.yy.YYWrRecordView

/**
 * Observes the upload results of a word reading. handleNetError gets a context taken from the
 * owner first; an error it leaves unhandled goes to the record listener's onError (in the word
 * reading fragment: shows the message and closes the recorder).
 */
class StatusObserver<T>(
    private val owner: LifecycleOwner,
    private val listener: YYWrRecordView.RecordListener
) : Observer<VTResult<T>> {

    override fun onChanged(result: VTResult<T>?) {
        if (result != null) {
            // A detached fragment has no context, so the result stays unhandled.
            val handled = when (owner) {
                is Context -> handleNetError(owner, result)
                is Fragment -> owner.context?.let { handleNetError(it, result) } ?: false
                else -> false
            }
            if (!handled && result.isError) {
                listener.onError(result.code ?: 0, 0, result.message.orEmpty())
            }
        }
    }
}
