/*
 * Base fragment that inflates the layout from getLayoutId and offers toasts plus one tracked
 * loading dialog. showLoading dismisses any previous dialog before creating the next one, and
 * onDestroy dismisses the last one.
 */
package app.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.welrinix.teacher.widget.dialog.NetStatusLoadingDialog
import com.welrinix.vanthinkteacher.R

abstract class BaseFragment() :
    Fragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    private var loadingDialog: Dialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showToast(message: String) {
        ToastUtils.show(message)
    }

    fun showProgressing() {
        showLoading(getString(R.string.progressing))
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading(hint: String) {
        dismissLoading()
        // requireContext throws when the fragment is not attached, so showLoading may only be
        // called while it is attached.
        loadingDialog = NetStatusLoadingDialog(requireContext(), hint)
        loadingDialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }
}
