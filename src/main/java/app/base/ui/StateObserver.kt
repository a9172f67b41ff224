/*
 * Observer that turns ViewState values into UI. Toast shows a toast, Progress replaces the loading
 * dialog and Dialog replaces the MaterialDialog. IdleState dismisses both dialogs. Each dialog
 * kind is kept in its own field, so a new state of the same kind closes the previous dialog first,
 * and a null state does nothing.
 */
package app.base.ui

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.toast.ToastUtils
import com.welrinix.teacher.widget.dialog.NetStatusLoadingDialog

/**
 * 监听LiveData状态变化，自动处理Toast、ProgressDialog和Dialog
 *
 */
class StateObserver(private val context: Context) : Observer<ViewState?> {
    private var loadingDialog: Dialog? = null
    private var dialog: MaterialDialog? = null

    override fun onChanged(state: ViewState?) {
        if (state is ViewState.Toast) {
            showToast(state.message)
        } else if (state is ViewState.Progress) {
            showLoadingDialog(state.message)
        } else if (state is ViewState.Dialog) {
            showDialog(state)
        } else if (state is ViewState.IdleState) {
            dismissAll()
        }
    }

    private fun showToast(message: String?) {
        ToastUtils.show(message)
    }

    private fun showLoadingDialog(message: String) {
        loadingDialog?.dismiss()
        loadingDialog = NetStatusLoadingDialog(context, message)
        loadingDialog?.show()
    }

    private fun showDialog(state: ViewState.Dialog) {
        dialog?.dismiss()
        val builder = MaterialDialog.Builder(context)
        builder.title(state.title ?: "")
        builder.content(state.message ?: "")
        // Builds an indeterminate progress dialog with the given title and message. Being
        // cancelable, the user can close it with back.
        builder.progress(true, 0)
        builder.cancelable(true)
        dialog = builder.build()
        dialog?.show()
    }

    /**
     * 销毁当前所有的dialog
     */
    private fun dismissAll() {
        loadingDialog?.dismiss()
        dialog?.dismiss()
    }
}
