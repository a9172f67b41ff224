/*
 * Creates MaterialDialog dialogs that share the same hint title and confirm button.
 * createDialogBuilder returns an unshown builder for callers to finish, while the other two build
 * and show at once.
 */
package com.welrinix.teacher.utils

import android.content.Context
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.vanthinkteacher.R

object DialogUtils {
fun createDialogBuilder(context: Context): MaterialDialog.Builder {
    val builder = MaterialDialog.Builder(context)
    builder.title(R.string.hint)
    builder.negativeText(R.string.cancel)
    builder.positiveText(R.string.confirm)
    return builder
}

fun showConfirmDialog(
        context: Context,
        content: String,
        callback: () -> Unit
): MaterialDialog {
    val builder = MaterialDialog.Builder(context)
    builder.title(R.string.hint)
    builder.content(content)
    builder.negativeText(R.string.cancel)
    builder.positiveText(R.string.confirm)
    // Only the confirm button runs the callback; cancel has no handler of its own.
    builder.onPositive(object : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            callback()
        }
    })
    return builder.show()
}

fun showMessageDialog(context: Context, messageRes: Int): MaterialDialog {
    val builder = MaterialDialog.Builder(context)
    builder.title(R.string.hint)
    // A single confirm button with no callback, for information the user only acknowledges.
    builder.content(messageRes)
    builder.positiveText(R.string.confirm)
    return builder.show()
}
}
