/*
 * Shows a loading and error overlay for a LiveData of VTResult inside an activity's content view,
 * and handles a few error codes directly. observeNetView inflates the status layout once per call
 * and adds it to android.R.id.content. Each non-null value is first offered to handleNetError; if
 * not handled, the overlay is switched by status, the back icon is swapped, and the value goes on
 * to onChanged. Owners that are not an AppCompatActivity get a VTResultObserver and no overlay.
 */
package com.welrinix.lib.game.utils.voice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.yy.api.Status
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.databinding.StatusBinding
import com.welrinix.lib.game.ui.game.yy.RetryHandler

/**
 * Shows the overlay with the loading part hidden and the error part filled in, e.g. message
 * "Timeout" with code 500 shows "Timeout(500)"; each tap on retry calls retry.execute().
 */
@SuppressLint("SetTextI18n")
private fun renderError(
    statusBinding: StatusBinding,
    result: VTResult<*>,
    retry: RetryHandler
) {
    statusBinding.root.visibility = View.VISIBLE

    statusBinding.loadingInclude.root.visibility = View.GONE
    statusBinding.errorInclude.run {
        root.visibility = View.VISIBLE
        errorTitle.text = result.title
        errorDec.text = result.message + "(" + result.code + ")"
        errorRetry.setOnClickListener {
            retry.execute()
        }
    }
}

/**
 * Serializes the receiver with a new Gson; orEmpty turns a null result into "".
 */
fun Any.toJson(): String {
    return Gson().toJson(this).orEmpty()
}

/**
 * Shows the overlay with only the loading part visible.
 */
private fun renderLoading(statusBinding: StatusBinding) {
    statusBinding.root.visibility = View.VISIBLE

    statusBinding.loadingInclude.root.visibility = View.VISIBLE
    statusBinding.errorInclude.root.visibility = View.GONE
}

/**
 * 处理通用错误码，已处理时返回true
 */
fun <T : VTResult<*>> handleNetError(
    context: Context,
    netResult: T
): Boolean {
    // Non-error results are never treated as handled, so callers always process them.
    if (!netResult.isError) {
        return false
    }
    // Only codes 44, 1004 and 1006 count as handled; 44 also shows its message as a toast. Any
    // other code returns false.
    when (netResult.code) {
        44 -> {
            showToast(netResult.message.orEmpty())
            return true
        }
        1004 -> {
            return true
        }
        1006 -> {
            return true
        }
    }

    return false
}

/**
 * LiveData<VTResult>专用，Activity中在content上显示加载页和错误页
 * 已由[handleNetError]处理的结果不再回调
 *
 * @param retry 用于展示错误页的点击事件
 */
@MainThread
fun <T : VTResult<*>> LiveData<T>.observeNetView(
    owner: LifecycleOwner,
    retry: RetryHandler,
    overlay: Boolean = false,
    onChanged: (resource: T) -> Unit
): Observer<T> {
    return if (owner is AppCompatActivity) {
        val container: ViewGroup = owner.findViewById(android.R.id.content)
        val backImg = owner.findViewById<ImageView>(R.id.base_back_img)
        // Keeps the original back drawable so it can be restored once a later value is no longer
        // an error.
        val back = backImg?.drawable
        val statusBinding =
            DataBindingUtil.inflate<StatusBinding>(
                LayoutInflater.from(owner),
                R.layout.yy_status,
                null,
                false
            )
        // Index 1 places the overlay after the first child of content, so it draws above it;
        // content must already hold at least one child, or addView throws.
        container.addView(statusBinding.root, 1)

        val observer = object : androidx.lifecycle.Observer<T> {
            override fun onChanged(t: T?) {
                t?.let {
                    // A handled error hides the overlay and returns early, so onChanged is not
                    // called for it.
                    if (owner is Context && handleNetError(owner, it)) {
                        statusBinding.root.visibility = View.GONE
                        return
                    }

                    when (t.status) {
                        Status.SUCCESS -> {
                            statusBinding.root.visibility = View.GONE
                        }
                        Status.ERROR -> {
                            renderError(statusBinding, t, retry)
                        }
                        Status.LOADING -> {
                            renderLoading(statusBinding)
                        }
                    }
                    // Error states get a fixed back icon; loading and success restore the saved
                    // drawable.
                    if (t.status == Status.ERROR) {
                        backImg?.setImageResource(R.drawable.yy_ic_game_back)
                    } else {
                        backImg?.setImageDrawable(back)
                    }

                    onChanged(t)
                }
            }
        }
        this.observe(owner, observer)
        observer
    } else {
        // Without an activity there is no content view to draw into, so only the callback is
        // wired.
        val observer = VTResultObserver<T>(owner, onChanged)
        this.observe(owner, observer)
        observer
    }
}
