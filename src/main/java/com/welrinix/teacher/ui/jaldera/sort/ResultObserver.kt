/*
 * Turns the order request's results into feedback on ClassSortActivity. The owner only supplies a
 * Context for NetErrorHandler. When that handler reports it dealt with a result, nothing else
 * happens. Otherwise loading shows progress, success closes the activity and an error shows its
 * message.
 */
package com.welrinix.teacher.ui.jaldera.sort

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

class ResultObserver<T: VTResult2<*>>(
    private val owner: LifecycleOwner,
    private val activity: ClassSortActivity
): Observer<T> {

    override fun onChanged(result: T?) {
        if (result != null) {
            // A detached Fragment can give a null context, and then the handler is skipped.
            val ctx = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            if (ctx != null && NetErrorHandler.handleNetResult(ctx, result)) {
                return
            }
            when {
                result.isLoading -> {
                    activity.showProgressing()
                }
                result.isSuccess -> {
                    activity.dismissLoading()
                    activity.finish()
                }
                result.isError -> {
                    activity.dismissLoading()
                    activity.showToast("${result.message}")
                }
            }
        }
    }
}
