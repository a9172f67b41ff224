/*
 * Shows the test bank's first-level filter labels as a horizontal list and lets the user pick
 * sub-labels in a drop-down popup. Labels come from the activity-shared TestBankListViewModel's
 * filterResult, are copied into filterLabels, and are drawn by the list adapter, which tints a
 * label's arrow and background when any of its sub-labels is checked. Tapping a label calls
 * showSecondLevelPopup and then updateItemState, in that order, because the latter reads whether
 * the popup ended up showing. Checks made in the popup edit the copied beans; confirming sends
 * them to getFilterData, and each dismissal rebuilds the list from the view model's current data.
 */
package com.welrinix.teacher.ui.testbank.list

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.activityViewModels
import app.ui.binding.fromJson
import app.ui.binding.toJsonString
import app.base.ui.DataBindingFragment
import com.google.gson.reflect.TypeToken
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.databinding.ItemTestBankListHorizontalLabelBinding
import com.welrinix.vanthinkteacher.databinding.ItemTestBankListSecondLevelLabelBinding
import com.welrinix.vanthinkteacher.databinding.RecyclerBinding

class HorizontalLabelFragment : DataBindingFragment<RecyclerBinding>() {

    /**
     * The one popup, replaced on each open; after the first open it stays non-null, so open and
     * closed are told apart by isShowing.
     */
    private var popupWindow: PopupWindow? = null
    private val viewModel by activityViewModels<TestBankListViewModel>()
    /**
     * The same list object the adapter is built with; updateLabels fills it in place, so
     * notifyDataSetChanged is enough to redraw.
     */
    private val filterLabels = arrayListOf<FilterLabelBean>()

    override fun getLayoutId(): Int = R.layout.fragment_horizontal_label

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes an open popup so it does not stay on screen after the list view is gone.
        popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.addItemDecoration(DividerItemDecoration2(context!!, UiUtils.dp2px(2)))
        binding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(
            filterLabels,
            R.layout.item_test_bank_list_horizontal_label
        ) { ub: ItemTestBankListHorizontalLabelBinding ->
            val labelBean = ub.item
            if (labelBean != null) {
                // Hidden on every bind, so the highlight set by updateItemState lasts only until
                // the next refresh.
                ub.checkBackground.visibility = View.GONE

                // A label without sub-labels gets no arrow and always the plain colors.
                if (labelBean.labelList.isEmpty()) {
                    ub.tvLabel.setCompoundDrawables(null, null, null, null)
                    ub.tvLabel.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.titleColor
                        )
                    )
                    ub.tvLabel.typeface = Typeface.DEFAULT
                    ub.labelBackground.setBackgroundResource(R.drawable.shape_item_filter_option_background)
                } else {
                    // One checked sub-label marks the whole label; for example, one of three
                    // checked gives the checked color and background.
                    val isLabelChecked = labelBean.labelList.any { label -> label.isChecked }
                    val arrowDrawable =
                        ContextCompat.getDrawable(ub.root.context, R.drawable.down_arrow)?.mutate()
                    if (isLabelChecked) {
                        arrowDrawable?.setTint(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.test_bank_label_checked_color
                            )
                        )

                        ub.tvLabel.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.test_bank_label_checked_color
                            )
                        )
                        ub.labelBackground.setBackgroundResource(R.drawable.shape_test_bank_label_checked_bg)
                    } else {
                        arrowDrawable?.setTint(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.titleColor
                            )
                        )
                        ub.tvLabel.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.titleColor
                            )
                        )
                        ub.labelBackground.setBackgroundResource(R.drawable.shape_item_filter_option_background)
                    }

                    ub.tvLabel.typeface = Typeface.DEFAULT
                    ub.tvLabel.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        arrowDrawable,
                        null
                    )
                }
            }
            // showSecondLevelPopup opens or closes the popup first, then updateItemState styles
            // the item from the result.
            ub.setOnLabelClick {
                showSecondLevelPopup(ub.item!!)
                updateItemState(ub)
            }
        }
        viewModel.filterResult.observe(viewLifecycleOwner, Observer {
            it.data?.let { list ->
                val json = list.toJsonString()
                val filterList: List<FilterLabelBean>? =
                    json.fromJson(object : TypeToken<List<FilterLabelBean>>() {}.type)
                updateLabels(filterList)
            }
        })
    }

    private fun showSecondLevelPopup(filterLabelBean: FilterLabelBean) {
        // A tap while the popup is open only closes it, whichever label was tapped; the dismiss
        // listener then restores the list.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            return
        }
        val secondLevelView =
            layoutInflater.inflate(R.layout.test_bank_list_second_level_labels, null)
        // Full width and content height, shown below this fragment's root view.
        popupWindow = PopupWindow(secondLevelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                showAsDropDown(binding.root)
            }
        // These are set after the popup is already showing, so update() applies them to the
        // visible window.
        popupWindow?.animationStyle = 0
        popupWindow?.isOutsideTouchable = true
        popupWindow?.update()
        popupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Rebuilds the labels from the view model's data, dropping sub-label checks that
                // were not confirmed; null data leaves the list empty.
                val data = viewModel.filterResult.value?.data
                val filterList: List<FilterLabelBean>? =
                    if (data == null) null
                    else data.toJsonString().fromJson(object : TypeToken<List<FilterLabelBean>>() {}.type)
                updateLabels(filterList)
            }
        })

        val resetTextView = secondLevelView.findViewById<TextView>(R.id.tv_reset)
        val sureTextView = secondLevelView.findViewById<TextView>(R.id.tv_sure)
        val recyclerView = secondLevelView.findViewById<RecyclerView>(R.id.rv)
        val touchOutsideView = secondLevelView.findViewById<View>(R.id.touch_outside)
        // Reset unchecks only this label's sub-labels and leaves other labels' choices as they
        // are.
        resetTextView.setOnClickListener(LabelClearListener(filterLabelBean, recyclerView))
        sureTextView.setOnClickListener {
            // The tapped bean is an item of filterLabels, so the popup's checks are part of what
            // is converted for the request.
            viewModel.getFilterData(TestBankListActivity.toUploadLabels(filterLabels))
            popupWindow?.dismiss()
        }
        touchOutsideView.setOnClickListener {
            popupWindow?.dismiss()
        }

        // Two columns; above ten items the height is capped, so the grid scrolls inside the popup
        // instead of growing.
        recyclerView.layoutManager = object : GridLayoutManager(context, 2) {
            override fun onMeasure(
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State,
                widthSpec: Int,
                heightSpec: Int
            ) {
                // 超过5行时，固定为前5行的高度
                if (state.itemCount > 2 * 5) {
                    var frontWidth = 0
                    var frontHeight = 0
                    // Measures the items at positions 0 to 4 and adds 8 dp after each; e.g. items
                    // 40 px tall with 8 dp = 24 px give 5 × 64 = 320 px.
                    for (index in 0 until 5) {
                        val view = recycler.getViewForPosition(index)
                        measureChild(view, widthSpec, heightSpec)
                        // Width is the size given by the parent's spec, not taken from the
                        // children.
                        val width = View.MeasureSpec.getSize(widthSpec)
                        val height = view.measuredHeight

                        if (frontWidth <= width) {
                            frontWidth = width
                        }
                        frontHeight += height + UiUtils.dp2px(8)
                        setMeasuredDimension(frontWidth, frontHeight)
                    }
                } else {
                    // Ten items or fewer are measured normally, showing every row.
                    super.onMeasure(recycler, state, widthSpec, heightSpec)
                }
            }
        }
        recyclerView.addItemDecoration(LabelItemDecoration())
        recyclerView.adapter = ListBindingAdapter.createAdapterWithVariables(
            filterLabelBean.labelList,
            R.layout.item_test_bank_list_second_level_label
        ) { ub: ItemTestBankListSecondLevelLabelBinding ->
            val labelBean = ub.label
            if (labelBean != null) {
                if (labelBean.isChecked) {
                    ub.ivSelected.visibility = View.VISIBLE
                    ub.tvLabel.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.test_bank_label_checked_color
                        )
                    )
                    ub.tvLabel.typeface = Typeface.DEFAULT_BOLD
                } else {
                    ub.ivSelected.visibility = View.GONE
                    ub.tvLabel.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.titleColor
                        )
                    )
                    ub.tvLabel.typeface = Typeface.DEFAULT
                }
            }
            // Single choice: the label equal to the tapped one is checked and the rest are
            // cleared; any other label comparing equal would be checked as well.
            ub.setOnLabelSelected {
                filterLabelBean.labelList.forEach { label -> label.isChecked = label == it }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs right after showSecondLevelPopup. If the popup just opened, the tapped label is styled
     * as open: checkBackground shown, up arrow, bold text and plain colors. If it just closed, the
     * whole list is rebound, which hides checkBackground again.
     */
    private fun updateItemState(ub: ItemTestBankListHorizontalLabelBinding) {
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                ub.checkBackground.visibility = View.VISIBLE
                val arrowDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.up_arrow)?.mutate()
                arrowDrawable?.setTint(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.titleColor
                    )
                )
                ub.tvLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    arrowDrawable,
                    null
                )
                ub.tvLabel.typeface = Typeface.DEFAULT_BOLD
                ub.tvLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.titleColor
                    )
                )
                ub.labelBackground.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_item_filter_option_background
                    )
            } else {
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Empties filterLabels and refills it from the given list, leaving it empty for null, then
     * rebinds the horizontal list.
     */
    private fun updateLabels(filterLabels: List<FilterLabelBean>?) {
        this.filterLabels.clear()
        if (filterLabels != null) {
            this.filterLabels.addAll(filterLabels)
        }
        binding.rv.adapter?.notifyDataSetChanged()
    }

    /**
     * Reset button handler: clears the checks of one label's sub-labels and redraws the popup
     * grid; nothing is sent until the sure button is tapped.
     */
    private class LabelClearListener(
        private val filterLabelBean: FilterLabelBean,
        private val recyclerView: RecyclerView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            filterLabelBean.labelList.forEach { it.isChecked = false }
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private class LabelItemDecoration : RecyclerView.ItemDecoration() {
        private val offset = UiUtils.dp2px(4)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Even positions are the left column and get a right offset, odd ones a left offset,
            // giving 8 dp between columns and 4 dp above and below each item. NO_POSITION (-1)
            // gives -1 in Kotlin, which matches neither branch, so the rect stays unchanged.
            when (parent.getChildAdapterPosition(view) % 2) {
                0 -> outRect.set(0, offset, offset, offset)
                1 -> outRect.set(offset, offset, 0, offset)
            }
        }
    }

    /**
     * Creates the fragment; it takes no arguments.
     */
    companion object Factory {
        fun createFragment(): HorizontalLabelFragment {
            return HorizontalLabelFragment()
        }
    }

}
