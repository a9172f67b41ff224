package com.welrinix.teacher.ui.account.findpwd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

/**
 * Observes send-code results. NetErrorHandler gets a context taken from the owner first, and only
 * results it leaves unhandled reach the code button.
 */
class CaptchaStatusObserver<T> constructor(
    private val owner: LifecycleOwner,
    private val activity: FindPwdCaptchaActivity
) : Observer<VTResult2<T>> {

    override fun onChanged(result: VTResult2<T>?) {
        if (result != null) {
            // A detached fragment has no context, so the result stays unhandled.
            val handled = when (owner) {
                is Context -> NetErrorHandler.handleNetResult(owner, result)
                is Fragment -> owner.context?.let { NetErrorHandler.handleNetResult(it, result) } ?: false
                else -> false
            }
            // Only errors that NetErrorHandler left unhandled reset the code button.
            if (!handled && result.isError) {
                activity.codeButton.reset()
            }
        }
    }

}
