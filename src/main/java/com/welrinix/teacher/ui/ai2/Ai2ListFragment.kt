/*
 * Shows AI report filter labels above a paged course list. It refetches page 1 when a label is
 * picked, when the shared filter signals, when a RefreshEvent arrives, or when the screen resumes
 * without a successful result. Each result rebuilds the label rows: the first label's items fill
 * rvLabelMain and each later label becomes a sub row. Courses replace the list on page 1 and
 * append on later pages. Selection lives in each item's isSelect flag, which selectSubItem
 * rewrites before refetching.
 */
package com.welrinix.teacher.ui.ai2

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.drake.brv.ext.linear
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.welrinix.lib.core.event.EventBus
import com.welrinix.teacher.data.model.ai.Ai2ListBean
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ItemAi2LabelListBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ListMainLabelBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ListSubLabelBinding
import com.welrinix.vanthinkteacher.databinding.PageRefreshBinding
import app.base.ui.DataBindingFragment
import app.account.Refreshable
import app.ui.binding.FragmentActivityStoreProducer
import app.ui.binding.FragmentFactoryProducer
import app.ui.binding.FragmentFactoryProvider
import app.ui.binding.FragmentProducer
import app.ui.binding.OwnerStoreProducer
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import io.reactivex.disposables.Disposable

class Ai2ListFragment : DataBindingFragment<PageRefreshBinding>(), Refreshable {

    /**
     * Provides result and fetchData; result's isSuccess decides the reload in onResume, and its
     * isLoading blocks selections.
     */
    private val mainViewModel by fragmentViewModels(AiSelectedIdsViewModel::class, OwnerStoreProducer(FragmentProducer(this)), FragmentFactoryProducer(this))

    // Shared with the hosting activity
    private val groupViewModel by fragmentViewModels(Ai2ReportFilterViewModel::class, FragmentActivityStoreProducer(this), FragmentFactoryProvider(this))

    /**
     * Next page to request; reload resets it to 1, and it advances only after a result that
     * returned courses.
     */
    private var page: Int = 1

    private val mainAdapter = LayoutBindingAdapter()
    private val subAdapter = LayoutBindingAdapter()
    private val courseAdapter = LayoutBindingAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai2
    }

    /**
     * Labels of the last result in server order; index 0 feeds the main row and the rest feed
     * labelSubList.
     */
    private val labelList = arrayListOf<Ai2ListBean.Label>()
    private val labelSubList = ObservableArrayList<Ai2ListBean.Label>()
    /**
     * A var because a page-1 result swaps in a new list and rebinds it to courseAdapter.
     */
    private var courseList = ObservableArrayList<Ai2ListBean.Course>()


    override fun onDestroyView() {
        // Ends the RefreshEvent subscription made in onViewCreated, so a recreated view does not
        // leave the old one reloading.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        val value = mainViewModel.result.value
        // Reloads when nothing has been fetched yet or the last fetch did not succeed; a
        // successful result is kept as is.
        if (value == null || !value.isSuccess) {
            reload()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Static setting on SmartRefreshLayout, so it is not limited to this fragment's layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator)

        mainAdapter.bindLayoutWithVariables(Ai2ListBean.Label.Data::class.java, R.layout.item_ai2_list_main_label) { itemBinding: ItemAi2ListMainLabelBinding ->
            itemBinding.setLabelClickListener { data ->
                // Remember the scroll position so it can be restored after the reload
                binding.rvLabelMain.tag = binding.rvLabelMain.layoutManager?.onSaveInstanceState()
                // Main row items come from the first label, so labelList[0] is the label whose
                // selection is reset.
                selectSubItem(data, labelList[0])
            }
        }

        subAdapter.bindLayoutWithVariables(Ai2ListBean.Label::class.java, R.layout.item_ai2_label_list) { listItemBinding: ItemAi2LabelListBinding ->
            val label = listItemBinding.label!!
            listItemBinding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(label.list, R.layout.item_ai2_list_sub_label) { itemBinding: ItemAi2ListSubLabelBinding ->
                itemBinding.setClickListener { data ->
                    listItemBinding.rv.tag = listItemBinding.rv.layoutManager?.onSaveInstanceState()
                    selectSubItem(data, listItemBinding.label!!)
                }
            }
            // Restores the scroll position saved by a click in this row; a null or non-Parcelable
            // tag is skipped.
            listItemBinding.rv.tag.let {
                if (it is Parcelable) {
                    listItemBinding.rv.layoutManager?.onRestoreInstanceState(it)
                }
            }
        }

        courseAdapter.bindLayout(Ai2ListBean.Course::class.java, R.layout.item_ai2_list)

        mainAdapter.bindItems(subItemList)
        subAdapter.bindItems(labelSubList)
        courseAdapter.bindItems(courseList)

        binding.rvLabelMain.adapter = mainAdapter
        binding.rvLabelSub.adapter = subAdapter

        binding.rv.linear()
        binding.rv.adapter = courseAdapter

        binding.refreshLayout.h(false)
        // This callback passes only page, not the filter's queryText or reportType that reload
        // sends.
        binding.refreshLayout.a { mainViewModel.fetchData(page) }

        groupViewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {
            // Resets the selection to the first item of the first label, which must then have at
            // least one item; reload follows either way.
            if (labelList.isNotEmpty()) {
                val data = labelList[0].list[0]
                selectSubItem(data, labelList[0])
            }
            reload()
        })

        mainViewModel.result.observeNetStatus(this, this) { result ->
            result.data?.let { data ->

                subItemList.clear()
                labelSubList.clear()

                // Label rows are rebuilt in full on every result, whatever the page.
                labelList.clear()
                labelList.addAll(data.labelList)

                // The first label fills the main row, the rest are shown as sub rows
                data.labelList.forEachIndexed { index, label ->
                    if (index == 0) {
                        subItemList.addAll(label.list)
                    } else {
                        labelSubList.add(label)
                    }
                }

                // Example: page 1 with 20 courses makes a new list of 20 and page becomes 2; page
                // 2 with 15 appends to give 35.
                if (page == 1) {
                    courseList = ObservableArrayList<Ai2ListBean.Course>().apply { addAll(data.list) }
                    courseAdapter.bindItems(courseList)
                } else {
                    courseList.addAll(data.list)
                }

                mainAdapter.notifyDataSetChanged()
                subAdapter.notifyDataSetChanged()
                courseAdapter.notifyDataSetChanged()

                // Restores the main row position saved when a main item was clicked.
                binding.rvLabelMain.tag?.let {
                    binding.rvLabelMain.layoutManager?.onRestoreInstanceState(it as Parcelable)
                }
                binding.rvLabelMain.isVisible = subItemList.isNotEmpty()

                // An empty page is taken as the end of the list, so page stays where it is.
                val hasMoreData = data.list.size != 0
                // With no courses at all the no-argument call is made; otherwise hasMoreData is
                // passed on.
                if (courseList.isEmpty()) {
                    binding.refreshLayout.a()
                } else {
                    binding.refreshLayout.a(hasMoreData)
                }
                if (hasMoreData) {
                    page++
                }
            }
        }

        disposable = EventBus.getInstance().observe(RefreshEvent::class.java).subscribe {
            refresh2()
        }
    }

    override fun refresh2() {
        reload()
    }

    private fun selectSubItem(data: Ai2ListBean.Label.Data, label: Ai2ListBean.Label) {
        // Clicks are ignored while a fetch runs; result must already hold a value here.
        if (mainViewModel.result.value!!.isLoading) {
            return
        }
        // Clear the selection of this label and of all labels after it
        val index = labelList.indexOf(label)
        // Example: with labels A, B, C, a click in B clears B and C and keeps A's choice; if label
        // is not in labelList, index is -1 and all are cleared.
        labelList.forEachIndexed { i, l ->
            if (i >= index) {
                l.list.forEach {
                    it.isSelect = 0
                }
            }
        }
        data.isSelect = 1
        reload()
    }

    private fun reload() {
        page = 1
        // Blanks timeNode on the cached data object in place before the new fetch.
        mainViewModel.result.value?.let {
            it.data?.timeNode = ""
        }
        mainViewModel.fetchData(page, groupViewModel.queryText, groupViewModel.reportType)
    }

    private object FooterCreator : DefaultRefreshFooterCreator {

        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }


    }

    companion object {
        fun create(): Ai2ListFragment = Ai2ListFragment()
    }

    private var disposable: Disposable? = null

    /**
     * Declared after the code in onViewCreated but still set during construction, since Kotlin
     * runs property initializers then; it mirrors labelList[0].list for the main row.
     */
    private val subItemList: ObservableArrayList<Ai2ListBean.Label.Data> = ObservableArrayList()

}
