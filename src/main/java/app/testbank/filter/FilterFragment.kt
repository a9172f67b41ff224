/*
 * Shows filter groups as a vertical list and reports the user's choices to a host through
 * FilterCallback. Each row holds a flexbox of selectable label chips. The host must call setData
 * and setCallback before the view is created, because onViewCreated is where the LiveData is
 * observed and the buttons are wired. Each result refills the shared labels list in place before
 * the list is redrawn. Chip clicks change isChecked on the label objects before the host is told.
 */
package app.testbank.filter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.welrinix.teacher.widget.adapter.BindingViewHolder
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.LabelBean
import com.welrinix.vanthinkteacher.databinding.ConstraintTextBinding2
import com.welrinix.vanthinkteacher.databinding.ImageRecyclerBinding
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding
import app.base.ui.DataBindingFragment
import app.account.Refreshable
import com.core.lib.network.api.NetResult
import app.ui.binding.observeNetStatus

class FilterFragment : DataBindingFragment<ConstraintTextBinding2>() {
    /**
     * The adapter holds this same instance, so it is cleared and refilled rather than replaced; a
     * new list object would leave the adapter showing old data.
     */
    private val labels = ArrayList<FilterLabelBean>()

    companion object {

        fun newInstance(): FilterFragment {

            return FilterFragment()
        }
    }

    /**
     * Stays null unless setData runs before onViewCreated; in that case nothing is observed and
     * the list stays empty.
     */
    private var filterData: MutableLiveData<NetResult<List<FilterLabelBean>>>? = null
    fun setData(data: MutableLiveData<NetResult<List<FilterLabelBean>>>) {
        this.filterData = data
    }

    private var callback: FilterCallback? = null
    fun setCallback(callback: FilterCallback) {
        this.callback = callback
    }

    override fun getLayoutId() = R.layout.fragment_testbank_filter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // refresh2 is forwarded to callback.refresh, so the host decides how to reload.
        filterData?.observeNetStatus(this, object : Refreshable {
            override fun refresh2() {
                callback?.refresh()
            }
        }) {
            // A result whose data is null leaves the previous labels displayed.
            it?.data?.let {
                labels.clear()
                labels.addAll(it)
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }

        // Chip clicks from any row reach the host only through this lambda; with no callback set
        // they are dropped, though isChecked has already changed.
        binding.rv.adapter = FilterLabelAdapter(labels) {
            callback?.onLabelClick(it)
        }

        binding.resetButton.setOnClickListener {
            callback?.reset()
        }

        binding.confirmButton.setOnClickListener {
            callback?.confirm()
        }
    }

    /**
     * reset and confirm come only from the two buttons, onLabelClick from chip clicks, and refresh
     * from the net-status refresh hook.
     */
    public interface FilterCallback {
        fun onLabelClick(label: LabelBean)
        fun reset()
        fun confirm()
        fun refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds one row per FilterLabelBean; list is the fragment's labels instance, so refills show
     * up after notifyDataSetChanged.
     */
    internal class FilterLabelAdapter(
        list: List<FilterLabelBean>,
        val itemClick: (LabelBean) -> Unit
    ) : ListBindingAdapter<FilterLabelBean, ImageRecyclerBinding>(list) {

        override fun getLayoutId() = R.layout.item_filter_option_list

        override fun onBindViewHolder(
            viewHolder: BindingViewHolder<ImageRecyclerBinding>,
            position: Int
        ) {
            super.onBindViewHolder(viewHolder, position)
            val filterLabel = getItems()[position]
            viewHolder.binding.tvTitle.text = filterLabel.groupName
            viewHolder.binding.containerLayout.setOnClickListener(
                ArrowClickListener(
                    filterLabel,
                    viewHolder
                )
            )
            // Every bind starts the row expanded, because a recycled holder may still carry the
            // collapsed state that ArrowClickListener set for another group.
            viewHolder.binding.openText.visibility = View.GONE
            viewHolder.binding.rv.visibility = View.VISIBLE
            viewHolder.binding.arrow.setImageResource(R.drawable.icon_arrow_up_expand)
            // isHideArrow also makes ArrowClickListener ignore taps, so such groups always stay
            // expanded.
            if (filterLabel.isHideArrow) {
                viewHolder.binding.arrow.visibility = View.GONE
            } else {
                viewHolder.binding.arrow.visibility = View.VISIBLE
            }

            // A fresh layout manager and inner adapter are built on every bind; chips run left to
            // right and wrap, aligned to the top of each line.
            val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(viewHolder.binding.root.context)
            layoutManager.setAlignItems(AlignItems.FLEX_START)
            layoutManager.setFlexDirection(FlexDirection.ROW)
            viewHolder.binding.rv.let {
                it.layoutManager = layoutManager
                viewHolder.binding.rv.setHasFixedSize(true)
                it.adapter = createAdapterWithVariables<LabelBean, LabelItemBinding>(
                    filterLabel.labelList, R.layout.item_filter_option
                ) { itemBinding ->
                    val label = itemBinding.item!!
                    // Colour, background and isSelected are set in both branches, since chip views
                    // are reused between checked and unchecked labels.
                    if (label.isChecked) {
                        itemBinding.text.setTextColor(
                            ContextCompat.getColor(
                                itemBinding.root.context,
                                R.color.test_bank_label_checked_color
                            )
                        )
                        itemBinding.container.setBackgroundResource(R.drawable.shape_test_bank_label_checked_bg)
                        itemBinding.text.isSelected = true
                    } else {
                        itemBinding.text.setTextColor(
                            ContextCompat.getColor(
                                itemBinding.root.context,
                                R.color.titleColor
                            )
                        )
                        itemBinding.container.setBackgroundResource(R.drawable.shape_item_filter_option_background)
                        itemBinding.text.isSelected = false
                    }
                    // Groups are single-choice. Take labels A, B and C with B checked. Tapping A
                    // sets A true and B and C false. Tapping B again unchecks it and leaves none
                    // checked. When isNeed is 1, that second tap is ignored and itemClick is not
                    // called.
                    itemBinding.container.setOnClickListener {
                        if (label.isChecked) {
                            if (filterLabel.isNeed == 1) {
                                return@setOnClickListener
                            }
                            label.isChecked = false
                        } else {
                            filterLabel.labelList.forEach {
                                it.isChecked = it == label
                            }
                        }
                        // The host receives the label with isChecked already updated.
                        itemClick.invoke(label)
                        // Redraws only this row's chips so the previously checked one loses its
                        // highlight.
                        viewHolder.binding.rv.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Created anew on each bind, so filterLabel always matches the group the holder currently
         * shows.
         */
        private class ArrowClickListener(
            private val filterLabel: FilterLabelBean,
            private val viewHolder: BindingViewHolder<ImageRecyclerBinding>
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!filterLabel.isHideArrow) {
                    // rv visibility serves as the expanded flag: GONE means collapsed, so this tap
                    // expands.
                    if (viewHolder.binding.rv.visibility == View.GONE) {
                        viewHolder.binding.arrow.setImageResource(R.drawable.icon_arrow_up_expand)
                        viewHolder.binding.openText.visibility = View.GONE
                        viewHolder.binding.rv.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.arrow.setImageResource(R.drawable.icon_arrow_down_expand)
                        viewHolder.binding.openText.visibility = View.VISIBLE
                        viewHolder.binding.rv.visibility = View.GONE
                    }
                }
            }
        }
    }
}
