/*
 * Shows a two-level list for one group. Each segment row holds its own nested list of testbanks,
 * and tapping an unlocked testbank opens its route. Intent extras supply the ids and a title
 * prefix. refresh2 asks Ai2GroupModel for data on every resume, and the observer set up in
 * onCreate moves the returned segments into the list the outer adapter is bound to, then sets the
 * title.
 */
package com.welrinix.teacher.ui.ai2

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ObservableArrayList
import app.base.ui.DataBindingActivity
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import com.welrinix.teacher.data.model.ai.Ai2GroupBean
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.GroupItemLayoutBinding
import com.welrinix.vanthinkteacher.databinding.RecyclerLayoutBinding
import com.welrinix.vanthinkteacher.databinding.SegmentsBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class Ai2GroupActivity : DataBindingActivity<RecyclerLayoutBinding>(), Refreshable {

    private val viewModel: Ai2GroupModel by viewModels()

    /**
     * Missing extras fall back to empty strings, so getData and the title always receive non-null
     * values.
     */
    private fun getJalderaId() = intent.getStringExtra("jaldera_id") ?: ""
    private fun getGroupId() = intent.getStringExtra("group_id") ?: ""
    private fun getText() = intent.getStringExtra("text") ?: ""

    override fun refresh2() {
        viewModel.getData(getJalderaId(), getGroupId())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai2_group
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The outer adapter is bound to this list once. Later loads change its contents in place
        // rather than replacing it.
        val items = ObservableArrayList<Any>()
        val adapter = LayoutBindingAdapter().apply {
            // Each segment row gets a fresh child adapter for its inner RecyclerView, filled with
            // that segment's testbanks.
            bindLayoutWithVariables<Ai2GroupBean.Segments, SegmentsBinding>(Ai2GroupBean.Segments::class.java, R.layout.item_ai2_group) { itemBinding ->
                val adapterChild = LayoutBindingAdapter().apply {
                    // The binding's item is read when this callback runs, so the row must already
                    // have its testbank set at that point.
                    bindLayoutWithVariables<Ai2GroupBean.Segments.Testbanks, GroupItemLayoutBinding>(Ai2GroupBean.Segments.Testbanks::class.java, R.layout.item_ai2_group_sub) { subItemBinding ->
                        val testbank = subItemBinding.item!!
                        subItemBinding.root.setOnClickListener {
                            // Locked testbanks only show a hint instead of opening the route
                            if (testbank.isLock == 0) {
                                RouteNavigator.route(it.context, testbank.route)
                            } else {
                                showToast("学生还未答题")
                            }
                        }
                    }
                }
                itemBinding.rv.adapter = adapterChild
                // The testbanks are copied into a new observable list, so later changes to the
                // segment's own list do not reach this adapter.
                adapterChild.bindItems(ObservableArrayList<Ai2GroupBean.Segments.Testbanks>().apply { addAll(itemBinding.item!!.testbanks) })
            }
        }.also {
            it.bindItems(items)
        }
        binding.rv.adapter = adapter

        // Only a non-null payload updates the screen. A result without data leaves the previous
        // list and title in place.
        observeNetStatus(viewModel.groupLiveData, this, this) { data ->
            data.data?.let {
                items.clear()
                items.addAll(it.segments)
                // Joins the intent text and the group name with a hyphen. For example, text "Unit
                // 1" and name "Group A" give "Unit 1-Group A".
                binding.includeTitle.title.text = "${getText()}-${it.name}"
                // A full notify makes every segment row rebind after the list contents were
                // swapped.
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloading on each resume also covers the first start and any return from an opened testbank
     * route.
     */
    override fun onResume() {
        super.onResume()
        refresh2()
    }
}
