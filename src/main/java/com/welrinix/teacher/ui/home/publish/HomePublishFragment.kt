/*
 * Shows the teacher publish page: a school name above a list of icon groups. Each resume asks
 * HomePublishViewModel to reload. The observer copies the returned list into iconList, which the
 * adapter reads directly, and then redraws every row. HomePublishItemBinder binds each row.
 */
package com.welrinix.teacher.ui.home.publish

import android.os.Bundle
import android.view.View
import app.account.Refreshable
import app.base.ui.DataBindingFragment
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import com.welrinix.teacher.data.model.home.HomePublishBean
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.RecyclerTextBinding

class HomePublishFragment : DataBindingFragment<RecyclerTextBinding>() {

    private val viewModel by fragmentViewModels<HomePublishViewModel>()
    /**
     * The adapter receives this list when it is created. It is cleared and refilled in place and
     * never replaced, so the adapter keeps reading the current items.
     */
    private val iconList = ArrayList<HomePublishBean.IconListBean>()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so returning to the page fetches it
        // again.
        viewModel.getData()
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)

        binding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(
            iconList, R.layout.item_home_page_publish, HomePublishItemBinder
        )

        viewModel.liveData.observeNetStatus(this, object : Refreshable {
            override fun refresh2() {
                viewModel.getData()
            }
        }) {
            it.data?.run {
                binding.schoolName.text = schoolName
                iconList.clear()
                // A result with data must carry a non-null list. The whole set is swapped in and
                // all rows are redrawn.
                iconList.addAll(list!!)
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_home_publish

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun createFragment() = HomePublishFragment()
    }
}
