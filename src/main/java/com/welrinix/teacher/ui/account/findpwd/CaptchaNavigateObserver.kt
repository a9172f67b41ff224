package com.welrinix.teacher.ui.account.findpwd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

/**
 * Moves to the password-reset screen once the code is confirmed and NetErrorHandler did not take
 * the result.
 */
class CaptchaNavigateObserver<T> constructor(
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
            if (!handled && result.isSuccess) {
                // Phone and code are the ones captured when confirm was called, falling back to
                // the fields if none were captured.
                FindPwdMaterialActivity.start(activity, activity.confirmedPhone ?: activity.readPhone(),
                    activity.confirmedCode ?: activity.readCode())
                // Finishing here means back from the reset screen does not return to the code
                // screen.
                activity.finish()
            }
        }
    }

}
