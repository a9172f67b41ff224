/*
 * Builds a message dialog through its Builder and shows a full-width window. The window holds a
 * scrollable message, kept between 100 and 250 dp tall, and one of two button rows. build2 copies
 * the builder's fields into a privately constructed dialog. onCreate inflates the data-bound
 * layout and fills in the texts. It then measures the message height, with StaticLayout on API 23+
 * or after layout below that, and clamps it in applyContentHeight. Each button runs its callback
 * and dismisses the dialog. The record button first launches recordEnter with recordText when one
 * is set.
 */
package com.welrinix.lib.game.widget.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.welrinix.lib.game.R
import com.welrinix.lib.game.databinding.GameDialogMessageBinding
import com.welrinix.lib.game.data.GameRepository
import com.welrinix.lib.game.util.dpToPx
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The private constructor means instances come only from Builder.build2.
 */
class GameMessageDialog private constructor(context: Context) : BaseDialog(context) {
    private lateinit var dataBinding: GameDialogMessageBinding

    private var title: String? = null
    private var message: String = ""
    private var cancelText: String = "取消"
    private var confirmText: String = "确认"
    /**
     * No-op defaults let the click handlers call these without null checks.
     */
    private var onCancel: () -> Unit = {}
    private var onConfirm: () -> Unit = {}
    private var showCancel: Boolean = false
    private var recordText: String? = null

    /**
     * super sets centered wrap-content first, then the width is widened to the full screen.
     */
    override fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        super.applyLayoutParams(layoutParams)
        layoutParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    class Builder(private val context: Context) {

        private var title: String = ""
        private var message: String = ""
        private var cancelText: String = "取消"
        private var confirmText: String = "确认"
        /**
         * Nullable here, so build2 replaces the dialog's no-op default only when a callback was
         * given.
         */
        private var onCancel: (() -> Unit)? = null
        private var onConfirm: (() -> Unit)? = null
        private var showCancel: Boolean = false
        private var recordText: String? = null

        fun setCancelText(s: String): Builder {
            this.cancelText = s
            return this
        }

        fun setConfirmText(s: String): Builder {
            this.confirmText = s
            return this
        }

        fun setTitle(s: String): Builder {
            this.message = s
            return this
        }

        fun setOnConfirm(click: () -> Unit): Builder {
            this.onConfirm = click
            return this
        }

        fun setOnCancel(click: () -> Unit): Builder {
            this.onCancel = click
            return this
        }

        fun setShowCancel(showCancel: Boolean): Builder {
            this.showCancel = showCancel
            return this
        }

        fun build2(): GameMessageDialog {
            return GameMessageDialog(context).also {
                it.showCancel = this.showCancel
                it.title = this.title
                it.message = this.message
                it.cancelText = this.cancelText
                it.confirmText = this.confirmText
                // Inside run, this is the builder's lambda and it is the new dialog.
                onConfirm?.run { it.onConfirm = this }
                onCancel?.run { it.onCancel = this }
                recordText?.run { it.recordText = this }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached. setContentView then attaches the root.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_dialog_message, null, false)
        setContentView(dataBinding.root)
        // The back key and touches outside do not close the dialog, so only the buttons dismiss
        // it.
        setCancelable(false)

        dataBinding.let {
            it.content.text = message
            it.cancel.text = cancelText
            it.confirm.text = confirmText
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // measure the text height up front from the available width
                val percent = (dataBinding.top.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth
                val max = context.resources.displayMetrics.widthPixels * percent - dataBinding.textContainer.paddingLeft - dataBinding.textContainer.paddingRight
                // Lays the text out at that width with the TextView's own paint, which gives the
                // line count before the view is measured.
                val featrues = StaticLayout.Builder.obtain(dataBinding.content.text, 0, dataBinding.content.text.length, dataBinding.content.paint, max.toInt()).build()
                // For example, 12 lines × 60 px line height gives 720.
                val measureHeight = featrues.lineCount * dataBinding.content.lineHeight
                applyContentHeight(measureHeight)
            } else {
                // Below API 23, lineCount is valid only after layout, so the measurement is posted
                // to run after the TextView is laid out.
                dataBinding.content.post {
                    val measureHeight = dataBinding.content.lineCount * dataBinding.content.lineHeight
                    applyContentHeight(measureHeight)
                }
            }
            // Once the height is capped, overflowing text scrolls inside the TextView.
            dataBinding.content.movementMethod = ScrollingMovementMethod.getInstance()

            it.confirm.setOnClickListener {
                onConfirm()
                dismiss()
            }
            it.cancel.setOnClickListener {
                onCancel()
                dismiss()
            }
            // records the popup before confirming
            it.recordConfirm.setOnClickListener {
                recordPopup()
                onConfirm()
                dismiss()
            }
            // Exactly one of the two button rows is visible.
            dataBinding.withCancelContainer.visibility = if (showCancel) View.VISIBLE else View.GONE
            dataBinding.withoutCancelContainer.visibility = if (showCancel) View.GONE else View.VISIBLE
        }
    }

    private fun recordPopup() {
        recordText?.let {
            // GlobalScope is not tied to the dialog, so the launched call keeps going after
            // dismiss().
            GlobalScope.launch {
                GameRepository.getInstance().recordEnter(it)
            }
        }
    }

    /**
     * Clamps the measured height: above the max it becomes the max, between min and max it is used
     * as is, and at or below the min the layout's own height stays. Example: if dpToPx gives 750
     * and 300, then 900 becomes 750, 720 stays 720, and 200 leaves the height unchanged.
     */
    private fun applyContentHeight(measureHeight: Int) {
        val maxHeight = dpToPx(250).toFloat()
        val minHeight = dpToPx(100).toFloat()
        when {
            measureHeight > maxHeight -> {
                val layoutParams = dataBinding.content.layoutParams
                dataBinding.content.layoutParams = layoutParams.apply {
                    height = maxHeight.toInt()
                }
            }
            measureHeight > minHeight -> {
                val layoutParams = dataBinding.content.layoutParams
                dataBinding.content.layoutParams = layoutParams.apply {
                    height = measureHeight
                }
            }
        }
        // Runs in every case, including when the height is left unchanged.
        dataBinding.textContainer.setBackgroundResource(R.color.white)
    }
}
