/*
 * Shows a right-aligned row of option buttons in a fixed number of slots read from an attribute,
 * and folds surplus options into a dialog. The constructor builds all slot TextViews once, hidden.
 * bindOptions then fills them from a list and, on click, runs the bean's route or the item
 * callback. When there are more options than slots, it turns the last slot into a button that
 * opens OptionListDialog. The open dialog is kept in a field so that a new click or detaching the
 * view dismisses it first.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.dialog.OptionListDialog
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class OptionListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val optionTextViews = arrayListOf<TextView>()
    /**
     * Number of slots, and also the index at which options start spilling into the dialog;
     * initViews never lets it drop below 1.
     */
    private var maxVisibleCount = 3
    private var optionDialog: OptionListDialog? = null

    init {
        initViews(context, attrs)
    }

    override fun onDetachedFromWindow() {
        // Dismisses a dialog that is still showing so it does not outlive the view.
        optionDialog?.dismiss()
        optionDialog = null
        super.onDetachedFromWindow()
    }

    private fun initViews(context: Context, attrs: AttributeSet? = null) {
        setPadding(0, UiUtils.dp2px(10), 0, UiUtils.dp2px(5))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionListView)
        maxVisibleCount = typedArray.getInt(R.styleable.OptionListView_optionColumns, 3)
        if (maxVisibleCount < 1) {
            maxVisibleCount = 1
        }
        typedArray.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        val hPadding = UiUtils.dp2px(8)
        val compoundDrawablePadding = UiUtils.dp2px(2)
        val margin = UiUtils.dp2px(3)
        for (i in 0 until maxVisibleCount) {
            val optionTextView = TextView(context)
            optionTextView.textSize = 12f
            optionTextView.visibility = View.GONE
            optionTextView.gravity = Gravity.CENTER
            optionTextView.compoundDrawablePadding = compoundDrawablePadding
            optionTextView.includeFontPadding = false
            optionTextView.setPadding(hPadding, hPadding / 2, hPadding, hPadding / 2)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.leftMargin = margin
            // The last slot gets no right margin, so the row ends flush with the padding.
            params.rightMargin = if (i == maxVisibleCount - 1) 0 else margin
            optionTextViews.add(optionTextView)
            addView(optionTextView, params)
        }
    }

    fun bindOptions(data: List<ItemOptionBean>?, itemClick: (ItemOptionBean) -> Unit) {
        val restOptions = arrayListOf<ItemOptionBean>()
        // Every slot is hidden first, so rebinding with fewer options, or with null, leaves no
        // stale buttons.
        optionTextViews.forEach {
            it.visibility = View.GONE
        }
        data ?: return
        data.forEachIndexed { index, bean ->
            if (index < maxVisibleCount) {
                optionTextViews[index].apply {
                    text = bean.name
                    if (bean.isHighlight()) {
                        setBackgroundResource(R.drawable.shape_item_option_horizontal_background_highlight)
                        setTextColor(ContextCompat.getColor(context, R.color.material_red_500))
                    } else {
                        setBackgroundResource(R.drawable.shape_item_option_horizontal_background)
                        setTextColor(Color.BLACK)
                    }
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // A bean with a route is navigated to directly, and itemClick is not
                        // called for it.
                        if (bean.route != null) {
                            RouteNavigator.route(context, bean.route)
                        } else {
                            itemClick.invoke(bean)
                        }
                    }
                }
            }
            // The option in the last slot is also collected, so restOptions holds every option
            // from index maxVisibleCount - 1 on; with 3 slots and 5 options it holds options 2, 3
            // and 4.
            if (index >= maxVisibleCount - 1) {
                restOptions.add(bean)
            }
        }

        // More than one option left over: the last slot opens a dialog listing them
        if (restOptions.size > 1) {
            // With exactly maxVisibleCount options, restOptions has one entry and the last slot
            // keeps showing it. With more, the binding just made for that slot is replaced here:
            // its text, style, icon and click listener.
            optionTextViews[optionTextViews.size - 1].apply {
                text = "更多操作"
                setBackgroundResource(R.drawable.shape_item_option_horizontal_background)
                setTextColor(Color.BLACK)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                setOnClickListener {
                    optionDialog?.dismiss()
                    optionDialog = OptionListDialog.create(context, restOptions, itemClick)
                    optionDialog?.show()
                }
            }
        }
    }
}
