/*
 * Turns each VmAttention event into a screen action on the given context: a toast, a loading
 * dialog, a message dialog, dismissing both, or ending the activity. At most one loading dialog
 * and one message dialog are tracked, and showing a new one dismisses the previous one first.
 * Cancel only dismisses them and keeps the references.
 */
package com.welrinix.lib.game.bean.yy.base

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.welrinix.lib.game.utils.voice.showToast
import com.welrinix.lib.game.widget.yy.LoadingDialog
import com.welrinix.lib.game.widget.yy.MessageDialog

/**
 * VmAttentionObserver
 */
class VmAttentionObserver(val context: Context) : Observer<VmAttention> {

    //进度条
    private var progress: LoadingDialog? = null

    private var dialog: MessageDialog? = null

    private fun cancel() {
        progress?.dismiss()
        dialog?.dismiss()
    }

    /**
     * Only an Activity context can be finished; with any other context, Finish does nothing.
     */
    private fun finish() {
        if (context is Activity) {
            context.finish()
        }
    }

    override fun onChanged(attention: VmAttention?) {
        when (attention) {
            is VmAttention.Toast -> {
                showToast(attention.message)
            }
            is VmAttention.Progress -> {
                showProgress(attention.message)
            }
            is VmAttention.Dialog -> {
                showDialog(attention)
            }
            is VmAttention.Cancel -> cancel()
            is VmAttention.Finish -> finish()
            // A null event is ignored, which keeps the when exhaustive.
            null -> {}
        }
    }

    private fun showDialog(attentionDialog: VmAttention.Dialog) {
        dialog?.dismiss()
        dialog = MessageDialog.Builder(context).apply {
            setContent(attentionDialog.message)
            setTitle(attentionDialog.title)
            setCancelable(true)
        }.build().also { it.show() }
    }

    private fun showProgress(message: String) {
        //如果有，先移除
        progress?.dismiss()
        progress = LoadingDialog(context, message).also { it.show() }
    }
}
