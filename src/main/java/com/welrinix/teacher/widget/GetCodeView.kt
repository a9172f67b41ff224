/*
 * Provides a code input field plus a "get code" button with a resend countdown. The inflated
 * layout must contain an EditText with id code and a TextView with id get_code, taken from
 * codeLayout or a default layout. A tap calls the interceptor first, and only if it does not
 * return true does startListener fire and a countdown start. The countdown disables the button and
 * relabels it each second, then re-enables it and fires endListener at the end. Detaching disposes
 * the countdown. Reattaching with a disposed countdown and a still-disabled button calls reset so
 * the button becomes usable again.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.welrinix.vanthinkteacher.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class GetCodeView : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private var countdownSubscription: Disposable? = null

    private var countdownSeconds: Long = 60L

    private var editText: EditText? = null

    private var getCodeButton: TextView? = null

    val code: String
        get() {
            return editText?.text.toString()
        }

    private var startListener: (() -> Unit)? = null
    private var endListener: (() -> Unit)? = null
    private var interceptor: (() -> Boolean)? = null

    fun setTimeEndListener(listener: () -> Unit) {
        this.endListener = listener
    }

    fun setTimeIntercept(interceptor: () -> Boolean) {
        this.interceptor = interceptor
    }

    fun setTimeStartListener(listener: () -> Unit) {
        this.startListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownSubscription?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This catches a countdown cut short by detaching. A countdown that finished normally has
        // already re-enabled the button, so it does not reset again.
        if (countdownSubscription?.isDisposed == true && getCodeButton?.isEnabled == false) {
            reset()
        }
    }

    /**
     * endListener fires only when the button view exists, even if no countdown was running.
     */
    fun reset() {
        countdownSubscription?.dispose()
        getCodeButton?.let {
            it.isEnabled = true
            it.text = "获取验证码"
            endListener?.invoke()
        }
    }

    fun onGetCodeClick() {
        // A null interceptor or one returning false lets the countdown start.
        if (interceptor?.invoke() == true) {
            return
        }
        startCountdown()
    }

    // Counts 1..countdownSeconds once per second; the button is enabled again at the last tick
    private fun startCountdown() {
        startListener?.invoke()
        // Any previous countdown is disposed, so only one subscription updates the button.
        countdownSubscription?.dispose()
        // The first tick arrives at once and the last one comes countdownSeconds - 1 seconds
        // later. A countDown of 0 emits nothing, so the button is never disabled.
        countdownSubscription = Flowable.intervalRange(1L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> { t ->
                    getCodeButton?.let {
                        // Seconds left: tick 1 shows countdownSeconds - 1 and the second-to-last tick
                        // shows 1. The last tick re-enables the button and fires endListener.
                        val index = countdownSeconds - t
                        it.isEnabled = t == countdownSeconds
                        it.text = if (it.isEnabled) {
                            "获取验证码"
                        } else {
                            "重新发送 $index s"
                        }
                        if (it.isEnabled) {
                            endListener?.invoke()
                        }
                    }
                })
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GetCodeView)

        countdownSeconds = ta.getInt(R.styleable.GetCodeView_countDown, 60).toLong()

        val layoutId = ta.getResourceId(R.styleable.GetCodeView_codeLayout, R.layout.item_get_code_view)

        ta.recycle()

        // With a null parent the root's XML layout params are dropped, and addView applies
        // FrameLayout's defaults.
        val rootView = View.inflate(context, layoutId, null)

        editText = rootView.findViewById(R.id.code)

        // If the layout has no get_code view, nothing can start a countdown, and reset leaves
        // everything unchanged.
        getCodeButton = rootView.findViewById<TextView>(R.id.get_code)?.apply {
            setOnClickListener {
                onGetCodeClick()
            }
        }

        addView(rootView)
    }
}
