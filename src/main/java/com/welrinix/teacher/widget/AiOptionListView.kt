/*
 * Builds a right-aligned, vertically centred row of TextView slots, one per column, while the view
 * is constructed. The column count comes from the optionColumns attribute, and the slots are kept
 * in optionViews in left-to-right order. Each slot starts GONE. An open OptionListDialog is
 * dismissed and dropped when the view leaves the window.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.dialog.OptionListDialog
import com.welrinix.vanthinkteacher.R

class AiOptionListView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Property initializers run right after the super call, so this list exists before init fills
     * it.
     */
    private val optionViews = ArrayList<TextView>()

    private var columns = 3

    private fun init(context: Context, attrs: AttributeSet?) {
        val padding = UiUtils.dp2px(10)
        setPadding(0, padding, 0, UiUtils.dp2px(5))

        val ta = context.obtainStyledAttributes(attrs, R.styleable.OptionListView)
        // Values below 1 become 1, so 0 or -2 still produce one slot.
        columns = ta.getInt(R.styleable.OptionListView_optionColumns, 3).let {
            if (it < 1) 1 else it
        }
        ta.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        val singlePadding = UiUtils.dp2px(8)
        val compoundDrawablePadding = UiUtils.dp2px(2)
        val margin = UiUtils.dp2px(3)

        for (index in 0 until columns) {
            val tv = TextView(context)
            tv.textSize = 12f
            tv.visibility = View.GONE
            tv.gravity = Gravity.CENTER
            tv.compoundDrawablePadding = compoundDrawablePadding
            tv.includeFontPadding = false
            // The vertical padding is half the horizontal padding: 8dp on the sides and 4dp on top
            // and bottom.
            tv.setPadding(singlePadding, singlePadding / 2, singlePadding, singlePadding / 2)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.leftMargin = margin
            // The last slot has no right margin, so it sits flush with the right edge. With 3
            // columns the margins are 3/3, 3/3 and 3/0 dp.
            lp.rightMargin = if (index == columns - 1) 0 else margin
            optionViews += tv
            addView(tv, lp)
        }
    }

    override fun onDetachedFromWindow() {
        popupDialog?.dismiss()
        popupDialog = null
        super.onDetachedFromWindow()
    }

    private var popupDialog: OptionListDialog? = null
}
