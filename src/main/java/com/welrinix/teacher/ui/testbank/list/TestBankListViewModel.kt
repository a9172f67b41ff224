/*
 * Backs the paged test bank list and its label filters, restoring label type, search type, keyword
 * and filters from SavedStateHandle. fetchPage sends the current search fields and a filter list.
 * That list comes from the last successful label response, or from the saved JSON before any label
 * request has stored a result. resetFilterData and getFilterData share one job, so a newer label
 * request cancels the older one. search updates the search fields and then reloads labels through
 * getFilterData. transformItems unwraps each page item into its concrete bean.
 */
package com.welrinix.teacher.ui.testbank.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.net.testbank.TestBankRepository
import app.base.ui.BaseLoadViewModel
import app.ui.binding.fromJson
import com.google.gson.reflect.TypeToken
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankItemBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import com.welrinix.vanthinkteacher.v2.bean.PasswordCheckBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TestBankListViewModel(private val saveData: SavedStateHandle) :
    BaseLoadViewModel<BasePageBean<TestbankItemBean>>() {

    /**
     * Holds the running label request so that it can be cancelled before a new one starts, which
     * stops a slower earlier response from overwriting filterResult.
     */
    private var filterJob: Job? = null

    val passwordCheckResult: MutableLiveData<VTResult2<PasswordCheckBean>> = MutableLiveData()
    val filterResult: MutableLiveData<VTResult2<List<FilterLabelBean>>> = MutableLiveData()
    /**
     * Sent with both the page request and the label request; nothing in this class reassigns it
     * after restore.
     */
    private var labelType: String = saveData["label_type"] ?: ""
    var searchType: String = saveData["search_type"] ?: "title"
        private set
    var keyword: String = saveData["keyword"] ?: ""
        private set

    // Before any label list is loaded, the filters come from the saved JSON
    private fun resolveFilterList(): List<UploadLabelBean>? {
        val current = filterResult.value
        if (current == null) {
            val raw: String = saveData["filter_list"] ?: return null
            return raw.fromJson(object : TypeToken<List<UploadLabelBean>>() {}.type)
        }
        // While the label result is loading or failed, this returns null, so no filters are sent.
        if (current.isSuccess) {
            return TestBankListActivity.toUploadLabels(current.data!!)
        }
        return null
    }

    override fun onCleared() {
        TestbankPool.clear2()
        TaskNavigator.targetActivity = null
    }

    /**
     * The keyword parameter goes in as the third argument, separately from the stored keyword set
     * by search.
     */
    override suspend fun fetchPage(page: Int, keyword: String?): VTResult2<BasePageBean<TestbankItemBean>> {
        return TestBankRepository.getTestBankList(
            "all",
            page,
            keyword.orEmpty(),
            this.searchType,
            this.labelType,
            this.keyword,
            this.resolveFilterList()
        )
    }

    fun resetFilterData() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Always shows loading and passes null filters, so the labels are fetched without any
            // current selection.
            filterResult.value = VTResult2.loading()
            val result = TestBankRepository.getMobileLabelListV2(this@TestBankListViewModel.labelType, null)
            filterResult.value = result
        }
    }

    fun getFilterData(filters: List<UploadLabelBean>? = null) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Filters are resolved before filterResult may be set to loading; resolving afterwards
            // would yield null and drop the current selection.
            val filterList = filters ?: resolveFilterList()
            val current = filterResult.value
            // Loading is shown only when there is no earlier result or it failed, so existing
            // labels stay visible during a refresh.
            if (current == null || current.isError) {
                filterResult.value = VTResult2.loading()
            }
            val result = TestBankRepository.getMobileLabelListV2(this@TestBankListViewModel.labelType, filterList)
            filterResult.value = result
        }
    }

    fun checkPassword(bookId: String?, testId: String?, password: String) {
        viewModelScope.launch {
            // Each call starts its own uncancelled coroutine, so the result posted last comes from
            // whichever request finishes last.
            passwordCheckResult.value = TestBankRepository.checkPassword(bookId.orEmpty(), testId.orEmpty(), password)
        }
    }

    fun search(searchType: String, keyword: String, list: List<FilterLabelBean>) {
        this.searchType = searchType
        this.keyword = keyword
        // An empty selection keeps the currently resolved filters rather than clearing them.
        if (list.isEmpty()) {
            this.getFilterData(this.resolveFilterList())
        } else {
            this.getFilterData(TestBankListActivity.toUploadLabels(list))
        }
    }

    override fun transformItems(list: List<*>): List<Any> {
        val result = ArrayList<Any>()
        for (item in list) {
            // A list element that is not a TestbankItemBean throws ClassCastException here.
            val bean = item as TestbankItemBean
            // Types other than 0, 1 and 2 are dropped, so the output can be shorter than the
            // input. For example, types 0, 5, 2 give two items.
            when (bean.type) {
                0 -> result.add(bean.testbankBean)
                1 -> result.add(bean.testbankBillBean)
                2 -> result.add(bean.paperBean)
            }
        }
        return result
    }
}
