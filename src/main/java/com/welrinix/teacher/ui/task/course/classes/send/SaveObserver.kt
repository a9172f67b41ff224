/*
 * Shows the outcome of the time-change upload. A loading result shows progress, an error hides it
 * and toasts the result's message, and success toasts a fixed message and finishes the activity.
 * Null results are ignored. A result that NetErrorHandler reports as handled goes no further.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

internal class SaveObserver(
    private val owner: LifecycleOwner,
    private val activity: CourseModifyTimeActivity,
) : Observer<VTResult2<*>> {
    override fun onChanged(listResult: VTResult2<*>?) {
        if (listResult != null) {
            // The owner is used only to find a Context for NetErrorHandler; with neither a Context
            // nor a Fragment, that step is skipped.
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            if (null != context && NetErrorHandler.handleNetResult(context, listResult)) return
        } else {
            return
        }

        when {
            listResult.isSuccess -> {
                activity.dismissLoading()
                activity.showToast("修改成功!")
                activity.finish()
            }

            listResult.isLoading -> {
                activity.showProgressing()
            }

            listResult.isError -> {
                activity.dismissLoading()
                activity.showToast(listResult.message!!)
            }
        }
    }
}
