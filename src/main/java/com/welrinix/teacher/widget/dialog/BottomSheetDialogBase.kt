/*
 * A bottom sheet that puts the view passed to setContentView into a white card with 10dp rounded
 * corners, inset 10dp on every side. In onCreate it clears the background of the sheet's own
 * container, so the margins show through. setContentView(View) has to come before onCreate,
 * because onCreate reads the stored view's parent.
 */
package com.welrinix.teacher.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrinix.lib.game.util.dpToPx
import com.welrinix.teacher.widget.adapter.setClipRound

open class BottomSheetDialogBase(context: Context) : BottomSheetDialog(context) {
    private var contentView: View? = null

    private fun createLayoutParams() =
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 10dp on every side
            val margin = (10 * context.resources.displayMetrics.density + 0.5f).toInt()
            leftMargin = margin
            rightMargin = margin
            topMargin = margin
            bottomMargin = margin
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentView?.parent as View).background = null
    }

    override fun setContentView(view: View) {
        contentView = view
        contentView?.setBackgroundColor(Color.WHITE)
        setClipRound(contentView!!, dpToPx(10))
        super.setContentView(view, createLayoutParams())
    }
}
