/*
 * Reacts to the password-reset result. It first lets NetErrorHandler handle the result, using the
 * owner as a Context or a Fragment owner's context. Only when that returns false and the result is
 * a success does it close the screen like a back press. Any other owner type skips the handler.
 */
package com.welrinix.teacher.ui.account.findpwd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

class FinishObserver<T> constructor(
    private val owner: LifecycleOwner,
    private val activity: FindPwdMaterialActivity
) : Observer<VTResult2<T>> {

    override fun onChanged(result: VTResult2<T>?) {
        if (result != null) {
            // A detached fragment has no context, so the result stays unhandled.
            val handled = when (owner) {
                is Context -> NetErrorHandler.handleNetResult(owner, result)
                is Fragment -> owner.context?.let { NetErrorHandler.handleNetResult(it, result) } ?: false
                else -> false
            }
            if (!handled && result.isSuccess) {
                activity.onBackPressed()
            }
        }
    }

}
