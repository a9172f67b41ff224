/*
 * Bottom-sheet dialog that shows its content view with a 10dp margin on every side and a
 * transparent sheet container. The content view has to be set before the dialog is created.
 * onCreate then removes the background of the view's parent so that only the content's own
 * background shows.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * desc   : bottomSheet dialog
 */

open class HlPlayDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Kept so that onCreate can reach the sheet container that wraps it.
     */
    private var contentView: View? = null

    private fun createLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts 10dp to pixels, rounding to the nearest value. For example, a density of 3.0
        // gives 30.5, which becomes 30px.
        val margin = (10 * context.resources.displayMetrics.density + 0.5f).toInt()
        params.topMargin = margin
        params.bottomMargin = margin
        params.leftMargin = margin
        params.rightMargin = margin
        return params
    }

    /**
     * The cast needs contentView to be set and attached. If setContentView has not run before
     * creation, the cast fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentView?.parent as View).background = null
    }

    /**
     * Every content view set through this path gets the margin layout params and is remembered for
     * onCreate.
     */
    override fun setContentView(view: View) {
        contentView = view
        super.setContentView(view, createLayoutParams())
    }
}
