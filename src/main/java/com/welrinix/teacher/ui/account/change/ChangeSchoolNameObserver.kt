/*
 * Reacts to a school-name change result. Null does nothing, and a result consumed by
 * NetErrorHandler returns early. Otherwise isSuccess finishes the activity and isError shows the
 * message as a toast; a result that is neither leaves the screen as it is.
 */
package com.welrinix.teacher.ui.account.change

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

class ChangeSchoolNameObserver(val owner: LifecycleOwner, val activity: ChangeSchoolNameActivity) : Observer<VTResult2<*>?> {
    override fun onChanged(result: VTResult2<*>?) {
        result?.let {
            // The owner is checked first as a Context, then as a Fragment; any other owner type
            // gives null, and the network handler is then not called.
            val context = when {
                owner is Context -> owner
                owner is Fragment -> owner.context
                else -> null
            }

            if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                return
            }

            it.apply {
                when {
                    isSuccess -> result.apply {
                        activity.finish()
                    }
                    isError -> result.apply {
                        activity.showToast(message.toString())
                    }
                }
            }
        }
    }

}
