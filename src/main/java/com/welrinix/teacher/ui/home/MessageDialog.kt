/*
 * Shows a popup message supplied by the server. Text messages appear as a non-cancelable
 * MaterialDialog; otherwise a full-window dialog is built in code, with an image sized to the
 * message's aspect ratio and an optional close button. Tapping the image records a confirm, routes
 * through RouteNavigator and dismisses; tapping close records a cancel and dismisses. Audio
 * attached to the image plays when the dialog is created and stops when it leaves the window.
 * Recording runs on GlobalScope, so it is not tied to the dialog's lifetime.
 */
package com.welrinix.teacher.ui.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.common.CommonRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.welrinix.lib.media.audio.AudioPlayer
import com.welrinix.teacher.data.model.home.MessageBean
import com.welrinix.teacher.widget.dialog.BaseProgressDialog
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageDialog(context: Context, private val message: MessageBean) :
        BaseProgressDialog(context) {

    companion object {
        /**
         * Returns null for a null or empty bean. A text message is already showing when its dialog
         * is returned, but the image variant is only constructed, so the caller must show it.
         */
        fun createMessageDialog(context: Context, bean: MessageBean?): Dialog? {
            if (bean == null || bean.isEmpty) {
                return null
            }

            if (bean.isText) {
                val builder = MaterialDialog.Builder(context)
                builder
                        .title("通知")
                        .content(bean.text?.content ?: "")
                        .positiveText("确认")
                        .onPositive { _, _ ->
                            GlobalScope.launch {
                                // When popupContent is null this records an empty string, whereas
                                // recordPopupAction skips recording for null.
                                CommonRepository.recordPopupConfirm(bean.popupContent ?: "")
                            }
                        }
                        .cancelable(false)
                return builder.show()
            }

            return MessageDialog(context, bean)
        }
    }

    /**
     * Nothing is recorded when popupContent is null.
     */
    private fun recordPopupAction(popupContent: String?, confirm: Boolean) {
        popupContent?.let {
            GlobalScope.launch {
                if (confirm) {
                    CommonRepository.recordPopupConfirm(it)
                } else {
                    CommonRepository.recordPopupCancel(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val constraintLayout = ConstraintLayout(context)

        var margin = 15f

        // The content fills the width with a 15dp margin on every side and is centred vertically.
        var layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        layoutParams.run {
            leftMargin = dpToPx(margin)
            rightMargin = dpToPx(margin)
            topMargin = dpToPx(margin)
            bottomMargin = dpToPx(margin)
        }

        // Non-text messages must carry an image; the !! throws NullPointerException before any
        // view is added.
        val image = message.image!!

        // The image is added before the close button, so the button is drawn on top of it.
        addImageView(constraintLayout, message)
        addCloseButton(constraintLayout, message)

        setCancelable(false)
        setContentView(constraintLayout, layoutParams)

        //播放提示语
        image.audio?.let {
            AudioPlayer.getInstance().play(it, null)
        }
    }

    /**
     * Stopping on detach keeps the prompt audio from continuing after the dialog is dismissed.
     */
    override fun onDetachedFromWindow() {
        //取消提示语
        AudioPlayer.getInstance().stop()
        super.onDetachedFromWindow()
    }

    private fun addImageView(constraintLayout: ConstraintLayout, message: MessageBean) {
        var image = message.image!!
        //dimensionRatio 宽高比例
        var layoutParams = ConstraintLayout.LayoutParams(
                0, 0)
        // Width 600 and height 400 give "600:400". With both sizes 0, the view keeps that 3:2
        // shape inside the 32dp margins.
        layoutParams.dimensionRatio = "${image.width}:${image.height}"
        layoutParams.run {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            leftMargin = dpToPx(32f)
            rightMargin = dpToPx(32f)
            topMargin = dpToPx(32f)
            bottomMargin = dpToPx(32f)
        }

        (ImageView(context)).apply {
            // FIT_XY stretches the bitmap to the view, which already has the image's reported
            // ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            contentDescription = image.route ?: ""
            constraintLayout.addView(this, layoutParams)
            Glide.with(context)
                    .load(image.url)
                    .into(this)

            setOnClickListener {
                recordPopupAction(message.popupContent, true)
                RouteNavigator.route(context, image)
                dismiss()
            }
        }
    }

    private fun addCloseButton(constraintLayout: ConstraintLayout, message: MessageBean) {
        var image = message.image!!
        // Without a close button, the image is the only view in this class that dismisses the
        // dialog, since it is not cancelable.
        val closeButton = image.closeButton ?: return
        var layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(32f), dpToPx(32f))

        // The vertical anchor comes from substrings of location.y, checked in the order top,
        // bottom, center, and the first match wins. "center" pins both edges, which centres the
        // button. No match adds no vertical constraint, and a null location throws.
        when {
            closeButton.location!!.y.contains("top") -> layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            closeButton.location!!.y.contains("bottom") -> layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            closeButton.location!!.y.contains("center") -> {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        when {
            // The same rule applies horizontally to location.x, checked in the order left, right,
            // center.
            closeButton.location!!.x.contains("left") -> layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            closeButton.location!!.x.contains("right") -> layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            closeButton.location!!.x.contains("center") -> {
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        ImageView(context).apply {
            constraintLayout.addView(this, layoutParams)
            Glide.with(context)
                    .load(closeButton.url)
                    .into(this)

            setOnClickListener {
                recordPopupAction(message.popupContent, false)
                dismiss()
            }
        }
    }

    private fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 15dp at density 2.75 gives 41.25 + 0.5, which
        // becomes 41.
        return (dp * scale + 0.5f).toInt()
    }

    override fun configureLayoutParams(layoutParams: WindowManager.LayoutParams) {
        super.configureLayoutParams(layoutParams)
        // The window fills the screen, so the centred content gets the full area to lay out in.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    }
}
