/*
 * Forwards each non-null network result to a callback unless NetErrorHandler.handleNetResult
 * returns true for it. The handler only sees results when the owner is a Context or a Fragment
 * with a context. For any other owner, every result goes straight to the callback.
 */
package app.ui.binding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2

class ChangeObserver<T : VTResult2<*>>(val owner: LifecycleOwner, val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            val context = when {
                owner is Context -> owner
                owner is Fragment -> owner.context
                else -> null
            }
            if (context == null || !NetErrorHandler.handleNetResult(context, value)) {
                callback.invoke(value)
            }
        }
    }
}
