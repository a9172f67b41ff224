/*
 * Shows a paged list of AI reports and requests each page through Ai2ReportViewModel, using the
 * query and report type from the activity-scoped filter view model. reload resets page to 1 and
 * clears the paging cursor, then fetchData requests the current page. The pageResult observer
 * replaces the list on page 1 and appends to it on later pages. It then moves page forward only
 * while more data may follow. A change to the filter's loading LiveData reloads from the first
 * page, but only while this fragment is resumed.
 */
package com.welrinix.teacher.ui.ai2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import app.account.Refreshable
import app.base.ui.DataBindingFragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import com.drake.brv.utils.linear
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.welrinix.teacher.data.model.ai.Ai2ReportItemBean
import com.welrinix.teacher.data.model.common.ItemOptionBean
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.Ai2ReportItemBinding
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding3

class Ai2ReportFragment : DataBindingFragment<RefreshListBinding3>(), Refreshable {

    /**
     * Next page to request: reload sets it back to 1, and each response that may have more data
     * raises it by one.
     */
    private var page = 1
    private val reportViewModel: Ai2ReportViewModel by fragmentViewModels()
    private val filterViewModel: Ai2ReportFilterViewModel by activityViewModels()
    /**
     * Each first-page response replaces this with a new list, so the adapter has to be bound to it
     * again.
     */
    private var reportItems = ObservableArrayList<Ai2ReportItemBean>()

    companion object {
        fun createFragment(): Ai2ReportFragment {
            return Ai2ReportFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static setter, so the ClassicsFooter becomes the default for SmartRefreshLayout
        // instances created after this call, not just this one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultFooterCreator)
        val rvAdapter = LayoutBindingAdapter()

        // Every Ai2ReportItemBean row inflates item_ai2_report, and ReportItemBinder then fills
        // it.
        rvAdapter.bindLayoutWithVariables(Ai2ReportItemBean::class.java, R.layout.item_ai2_report, ReportItemBinder)

        binding.rv.apply {
            linear()
            adapter = rvAdapter
        }
        binding.refreshLayout.h(false)
        binding.refreshLayout.a {
            fetchData()
        }
        filterViewModel.loading.observe(viewLifecycleOwner) {
            // Checking RESUMED stops a reload while the fragment is only started, for example when
            // the observer first becomes active.
            if (viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                reload()
            }
        }
        observeNetStatus(reportViewModel.pageResult, this, this) {
            val data = it.data
            if (data != null) {
                if (page == 1) {
                    reportItems = data.list?.let {
                        ObservableArrayList<Ai2ReportItemBean>().apply { addAll(it) }
                    } ?: ObservableArrayList()
                    // The adapter has to be bound again because reportItems now points to a new
                    // list object.
                    rvAdapter.bindItems(reportItems)
                } else {
                    // A null list on a later page leaves the current items unchanged.
                    data.list?.let {
                        reportItems.addAll(it)
                    }
                }
                rvAdapter.notifyDataSetChanged()
                // Only an empty page ends paging; a missing list still allows loading more
                val hasMore = !(data.list != null && data.list!!.isEmpty() == true)
                // An empty result, such as page 1 with zero items, takes the no-argument branch
                // whatever hasMore is.
                if (reportItems.isEmpty()) {
                    binding.refreshLayout.a()
                } else {
                    binding.refreshLayout.a(hasMore)
                }
                // If page 2 returns an empty list, hasMore is false and page stays at 2, so the
                // next fetchData asks for page 2 again.
                if (hasMore) {
                    page += 1
                }
            }
        }
        reload()
    }

    override fun refresh2() {
        reload()
    }


    private fun reload() {
        page = 1
        // Reset the paging cursor so the request starts from the first page
        reportViewModel.pageResult.value?.data?.timeNode = ""
        fetchData()
    }

    /**
     * Reads the filter values at call time, so a changed query or title applies from the next
     * request onwards.
     */
    private fun fetchData() {
        reportViewModel.loadReport(page, filterViewModel.queryText, filterViewModel.reportType)
    }

    override fun getLayoutId() = R.layout.fragment_ai2_report

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs once per bound row and needs the binding's item to be set first, because both steps
     * dereference it with !!.
     */
    private object ReportItemBinder : (Ai2ReportItemBinding) -> Unit {

        override fun invoke(itemBinding: Ai2ReportItemBinding) {
            itemBinding.optionList.bindOptions(
                itemBinding.item!!.option, NoOpOptionListener
            )
            itemBinding.setListener(ReportItemClickListener(
                itemBinding
            ))
        }

        private class ReportItemClickListener(private val itemBinding: Ai2ReportItemBinding) :
            (Ai2ReportItemBean) -> Unit {
            /**
             * Ignores the passed bean and opens the detail screen with the id of the binding's
             * current item.
             */
            override fun invoke(bean: Ai2ReportItemBean) {
                Ai2ReportDetailActivity.start(
                    itemBinding.root.context, itemBinding.item!!.id
                )
            }

        }

        /**
         * Handed to bindOptions so that option taps in a report row do nothing.
         */
        private object NoOpOptionListener : (ItemOptionBean) -> Unit {
            override fun invoke(it: ItemOptionBean) {
            }
        }

    }

    private object DefaultFooterCreator : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }
}
