/*
 * A shared callback that does nothing, used as the negative button of the exit confirmation
 * dialog.
 */
package com.welrinix.teacher.ui.testbank.list

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object EmptyDialogListener : MaterialDialog.SingleButtonCallback {
  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    // 点击取消时不做任何处理
  }
}
