/*
 * Shows the test bank home: a search bar above a list of label sections, each holding a
 * flex-wrapped row of label chips. HomeTestBankViewModel.loadLabelList fills homePageData. The
 * observer then rebuilds pageBeans, which the outer adapter reads, and filterLabels, which holds
 * the same group objects. Label taps change isChecked flags on those shared objects and then
 * either reload with filterLabels as the selection or open TestBankListActivity. A confirmed
 * search also opens that list.
 */
package com.welrinix.teacher.ui.home.testbank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.account.Refreshable
import app.base.ui.DataBindingFragment
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity
import com.welrinix.teacher.ui.testbank.search.TestBankSearchActivity
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.ViewIds
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.LabelBean
import com.welrinix.vanthinkteacher.databinding.HomeBinding
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding5
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding5

class TestBankHomeFragment : DataBindingFragment<RefreshListBinding5>(), Refreshable {

    private val viewModel by fragmentViewModels<HomeTestBankViewModel>()

    /**
     * Holds every group from every shown page and is refilled on each load. It is passed as
     * selectData, so a reload carries the current checked flags.
     */
    private val filterLabels = ArrayList<FilterLabelBean>()
    /**
     * The outer adapter reads this list. It is cleared and refilled in place, so the adapter built
     * in onViewCreated keeps seeing it.
     */
    private val pageBeans = ArrayList<TestBankHomePageBean>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return opens the list; a cancelled search does nothing.
        if (resultCode == Activity.RESULT_OK) {
            TestBankSearchActivity.parseResult(data).let {
                TestBankListActivity.start(
                    requireContext(),
                    "0",
                    it.keyword,
                    it.filterLabelList,
                    it.searchType
                )
            }
        }
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)

        binding.searchContainer.setOnClickListener {
            TestBankSearchActivity.startFromFragment(this, 1234)
        }

        binding.searchContainer.findViewById<ImageView>(ViewIds.back).visibility = View.GONE
        // The decoration is added only when none is present, so running this again on the same
        // RecyclerView does not stack a second gap.
        if (binding.rvOuter.itemDecorationCount == 0) {
            binding.rvOuter.addItemDecoration(SpaceItemDecoration())
        }
        binding.rvOuter.adapter = createOuterAdapter(pageBeans)
        binding.refreshLayout.refreshingListener = {
            viewModel.loadLabelList()
        }

        viewModel.homePageData.observeNetStatus(this, this) {
            // The refresh spinner stops once the result reports that it has finished, whether or
            // not data came back.
            if (it.isFinished) {
                binding.refreshLayout.setRefreshing(false)
            }
            it.data?.run {
                // An empty list only shows the no-data image and leaves the previous rows in
                // place. Null data changes nothing here.
                if (isNotEmpty()) {
                    binding.ivNoData.visibility = View.GONE
                    pageBeans.clear()
                    filterLabels.clear()
                    for (pageBean in this) {
                        // Pages without groups are left out of both lists.
                        if (pageBean.group.isNullOrEmpty()) continue
                        // If the first label of the first group is checked, the page is marked as
                        // having a selection. The adapter then shows that label as a chip and
                        // lists the second group. This step expects the first group to have at
                        // least one label.
                        if (pageBean.group[0].labelList[0].isChecked) {
                            pageBean.isChecked = 1
                            pageBean.checkedLabel = pageBean.group[0].labelList[0]
                        }
                        pageBeans.add(pageBean)
                        filterLabels.addAll(pageBean.group)
                    }
                    binding.rvOuter.adapter?.notifyDataSetChanged()
                } else {
                    binding.ivNoData.visibility = View.VISIBLE
                }
            }
        }
        // This is the first load. refresh2 and pull-to-refresh call the same method without a
        // selection.
        viewModel.loadLabelList()
    }

    override fun refresh2() {
        viewModel.loadLabelList()
    }

    private fun createOuterAdapter(list: List<TestBankHomePageBean>) =
        ListBindingAdapter.createAdapterWithVariables<TestBankHomePageBean, HomeBinding>(
            list, R.layout.item_test_bank_common_label
        ) {
            it.homePage?.run {
                // A page with a selection shows its checked label as a chip. Otherwise the chip is
                // hidden and its text emptied, so a reused row shows no old name.
                if (isCheckedFlag) {
                    it.tvSelectedLabel.visibility = View.VISIBLE
                    it.tvSelectedLabel.text = checkedLabel.name
                } else {
                    it.tvSelectedLabel.visibility = View.GONE
                    it.tvSelectedLabel.text = ""
                }
                // Each bind builds a new FlexboxLayoutManager that lays the chips out left to
                // right, top-aligned.
                FlexboxLayoutManager(it.root.context).let { manager ->
                    manager.setAlignItems(AlignItems.FLEX_START)
                    manager.setFlexDirection(FlexDirection.ROW)
                    it.rvInner.layoutManager = manager
                }

                it.rvInner.adapter = createInnerAdapter(this)
            }

            // Tapping the chip unchecks the chosen label wherever it appears in this page's
            // groups, then reloads with all groups. Because filterLabels holds the same objects,
            // the cleared flag is sent with the reload.
            it.tvSelectedLabel.setOnClickListener { _ ->
                it.homePage?.run {
                    for (filterLabelBean in this.group) {
                        for (label in filterLabelBean.labelList) {
                            if (label == this.checkedLabel) label.isChecked = false
                        }
                    }

                }
                viewModel.loadLabelList(selectData = filterLabels)
            }

        }

    /**
     * Picks the labels a section lists. It uses the second group once a label is chosen and the
     * first group otherwise; a missing group gives an empty list. Example: a checked page with
     * only one group shows no chips.
     */
    private fun createInnerAdapter(homePageBean: TestBankHomePageBean) =
        if (homePageBean.isCheckedFlag) {
            if (homePageBean.group.size > 1) {
                homePageBean.group[1].labelList
            } else {
                arrayListOf()
            }
        } else {
            if (homePageBean.group.isNotEmpty()) {
                homePageBean.group[0].labelList
            } else {
                arrayListOf()
            }
        }.let { list ->
            ListBindingAdapter.createAdapterWithVariables<LabelBean, LabelItemBinding5>(
                list, R.layout.item_test_bank_common_label_inner
            ) {
                it.setLabelClickListener { label: LabelBean ->

                    if (label.hasChildren == 1) {
                        for (labelBean in list) {
                            labelBean.isChecked = (labelBean == label)
                        }
                        viewModel.loadLabelList(selectData = filterLabels)
                    } else {
                        // Deep copy of the groups so the selection does not touch the page data
                        Gson().let {
                            it.fromJson<List<FilterLabelBean>>(
                                it.toJson(homePageBean.group),
                                LabelListTypeToken().type
                            )
                        }.run {
                            // The tapped label is marked in the second group if one exists,
                            // otherwise in the first, matching the list createInnerAdapter showed.
                            // Only the copy changes, and it goes to TestBankListActivity as the
                            // filter list.
                            if (size > 1) {
                                for (labelBean in this[1].labelList) {
                                    labelBean.isChecked = (labelBean == label)
                                }
                            } else {
                                for (labelBean in this[0].labelList) {
                                    labelBean.isChecked = (labelBean == label)
                                }
                            }
                            TestBankListActivity.start(requireContext(), "", "", this)
                        }
                    }
                }
            }
        }


    override fun getLayoutId() = R.layout.test_bank_home_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun createFragment() = TestBankHomeFragment()
    }
}
