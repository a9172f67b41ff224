/*
 * Turns each VTResult2 from the pool-add request into feedback on TestBankSelectActivity. Loading
 * shows a progress indicator, and success or error dismisses it and shows a toast.
 */
package com.welrinix.teacher.ui.testbank.select

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

class StateObserver<T>(private val owner: LifecycleOwner, private val activity: TestBankSelectActivity) :
    Observer<VTResult2<T>> {

    override fun onChanged(it: VTResult2<T>?) {
        it?.let {
            // The owner may be an Activity or a Fragment. A Fragment with no context gives null,
            // and then the shared network error check is skipped.
            val context = (owner as? Context) ?: ((owner as? Fragment)?.context)
            when {
                // This check comes first: when NetErrorHandler reports it handled the result,
                // nothing below runs, so no dismissal or toast follows.
                context != null && NetErrorHandler.handleNetResult(context, it) -> return
                it.isLoading -> {
                    activity.showProgressing()
                }
                it.isSuccess -> {
                    activity.dismissLoading()
                    activity.showToast("添加题筐成功")
                }
                it.isError -> {
                    activity.dismissLoading()
                    activity.showToast(it.message.toString())
                }
            }
        }
    }
}
