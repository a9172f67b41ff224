/*
 * Passes each VTResult update to a plain callback, first screening it through handleNetError when
 * the lifecycle owner is a Context.
 */
package com.welrinix.lib.game.utils.voice

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welrinix.lib.game.bean.yy.api.VTResult

/**
 * [VTResultObserver] 在 owner 为 Context 时先交给 [handleNetError] 处理，未处理时再回调
 */
class VTResultObserver<T : VTResult<*>>(
    private val owner: LifecycleOwner,
    private val callback: ((T) -> Unit)
) : Observer<T> {

    override fun onChanged(result: T?) {
        // Null updates are dropped without calling the callback.
        if (result != null) {
            if (owner is Context) {
                if (!handleNetError(owner, result)) {
                    callback.invoke(result)
                }
            } else {
                callback.invoke(result)
            }
        }
    }
}
