/*
 * The create method builds a bottom-sheet list with one row per option. A tapped row either opens
 * its route or hands the option to the listener, and then the sheet closes. Tapping the title also
 * closes it. The list height grows with the number of options up to a cap, and past that the rows
 * scroll.
 */
package com.welrinix.teacher.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.OptionItemBinding
import com.welrinix.vanthinkteacher.databinding.TextRecyclerBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class OptionListDialog private constructor(context: Context) : BottomSheetDialogBase(context) {

    companion object {
        fun create(context: Context, list: List<ItemOptionBean>, listener: ((ItemOptionBean) -> Unit)?) =
            OptionListDialog(context).run {

                val binding = DataBindingUtil.inflate<TextRecyclerBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_bottom_option_list,
                    null,
                    false
                )

                binding.rv.layoutParams = binding.rv.layoutParams.apply {
                    // The list gets 50dp per row, capped at 225dp. Three options give 150dp, while
                    // five give 250, which is over the cap, so the list is 225dp. The comparison
                    // is made in dp before converting to pixels.
                    height =
                        if (list.size * 50 > 225) UiUtils.dp2px(225) else UiUtils.dp2px(
                            list.size * 50
                        )
                }
                binding.rv.adapter = ListBindingAdapter.createAdapterWithVariables<ItemOptionBean, OptionItemBinding>(list, R.layout.item_bottom_dialog_option) { itemBinding ->
                    itemBinding.root.setOnClickListener {
                        // The adapter binds the item to the row, so the click reads the option
                        // currently shown in that row. A route takes priority over the listener,
                        // and the listener may be null.
                        val bean = itemBinding.item!!
                        // options with a route navigate there, the rest go to the listener
                        val route = bean.route
                        if (route != null) {
                            RouteNavigator.route(context, route)
                        } else {
                            listener?.invoke(bean)
                        }
                        dismiss()
                    }
                }
                binding.titleView.setOnClickListener {
                    dismiss()
                }
                setContentView(binding.root)
                // Returns the configured dialog without showing it, so the caller still has to
                // call show.
                this
            }
    }
}
