/*
 * Loads a paged list. Subclasses supply fetchPage, and refresh, forceRefresh and loadMore run it
 * in viewModelScope while tracking the page number, the timeNode cursor and whether more data
 * exists. Each result goes through handleRefresh or handleLoadMore, which update items and post to
 * resultLiveData. The matching callback runs afterwards. The loading flag stops refresh and
 * loadMore from starting while a load runs, but forceRefresh cancels the running job instead.
 */
package app.base.ui

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 负责分页加载的页面
 *
 * 此基类封装了下拉刷新和加载更多逻辑，实现此基类的ViewModel只需要实现fetchPage方法即可
 *
 * 分页基类，自动处理页码和防重复点击
 *
 * @param T 分页数据的类型
 */
abstract class BaseLoadViewModel<T : BasePageBean<*>> : BaseViewModel2() {
    /**
     * Cursor taken from the last page received and passed back to fetchPage. Refreshing resets it
     * to null.
     */
    private var timeNode: String? = null
    private var loading = false
    private var noMoreData = false                  //是否没有更多了
    private var loadJob: Job? = null
    private var page = 1                            //页码
    /**
     * Starts in the loading state, so observers show loading before the first fetch returns.
     */
    val resultLiveData = MutableLiveData<VTResult2<T?>>(VTResult2.loading())
    val items = ArrayList<Any>()            //已加载好的数据集合
    private var refreshCallback: ((VTResult2<T>) -> Unit)? = null  //自动订阅结果
    private var loadMoreCallback: ((VTResult2<T>) -> Unit)? = null //自动订阅结果

    fun getRefreshCallback(): ((VTResult2<T>) -> Unit)? {
        return refreshCallback
    }

    fun setRefreshCallback(refreshCallback: ((VTResult2<T>) -> Unit)?) {
        this.refreshCallback = refreshCallback
    }

    fun getLoadMoreCallback(): ((VTResult2<T>) -> Unit)? {
        return loadMoreCallback
    }

    fun setLoadMoreCallback(loadMoreCallback: ((VTResult2<T>) -> Unit)?) {
        this.loadMoreCallback = loadMoreCallback
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun forceRefresh() {
        // Cancels the running job instead of waiting, so a first-page request starts even while
        // loading is true.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loading = true
            page = 1
            timeNode = null
            val result = fetchPage(page, timeNode)
            handleRefresh(result)
            loading = false
            refreshCallback?.invoke(result)
        }
    }

    /**
     * 加载更多
     *
     * 如果没有更多数据了，显示Toast提示，否则加载下一页的数据
     *
     * 用户需要在[loadMoreCallback]中处理加载错误或没有更多数据的情况
     */
    fun loadMore() {
        if (loading) return
        if (noMoreData) {
            showMessage("已经没有更多了")
            // The callback gets a success with no data, so the screen can stop its load-more
            // indicator.
            loadMoreCallback?.invoke(VTResult2.success())
            return
        }
        loadJob = viewModelScope.launch {
            loading = true
            // The page number goes up before the fetch. handleLoadMore steps it back on error: if
            // page 3 fails, page returns to 2 and the next loadMore asks for 3 again.
            page++
            val result = fetchPage(page, timeNode)
            handleLoadMore(result)
            loading = false
            loadMoreCallback?.invoke(result)
        }
    }

    /**
     * 下拉刷新
     *
     * 此基类在防止重复点击的前提下，自动从第一页开始加载数据，并在[resultLiveData]中返回数据
     */
    fun refresh() {
        if (loading) return
        loadJob = viewModelScope.launch {
            loading = true
            page = 1
            timeNode = null
            val result = fetchPage(page, timeNode)
            handleRefresh(result)
            loading = false
            refreshCallback?.invoke(result)
        }
    }

    /**
     * 查询指定页的数据
     *
     * @param page 当前页码，第一页为1
     * @param timeNode 时间戳，可选字段
     */
    abstract suspend fun fetchPage(
        page: Int, timeNode: String?
    ): VTResult2<T>

    /**
     * 处理数据（下拉刷新）
     *
     */
    @CallSuper
    protected open fun handleRefresh(result: VTResult2<T>) {
        result.data?.let { list ->
            timeNode = list.timeNode
            noMoreData = false
            items.clear()
            items.addAll(transformItems(list.list))
            // A page with fewer than 10 rows counts as the last one. For example, 7 rows sets
            // noMoreData, so the next loadMore only shows a message. A full page of 10 leaves the
            // flag false until a later short page arrives.
            if (list.list.size < 10) {
                noMoreData = true
            }
        }
        // Posted even when data is null, so observers see errors. The items list is left as it was
        // in that case.
        resultLiveData.value = result
    }

    /**
     * 处理数据（加载更多）
     *
     */
    @CallSuper
    protected open fun handleLoadMore(result: VTResult2<T>) {
        result.data?.let { list ->
            timeNode = list.timeNode
            items.addAll(transformItems(list.list))
            if (list.list.size < 10) {
                noMoreData = true
            }
        }
        resultLiveData.value = result
        if (result.isError) {
            --page
        }
    }

    /**子类可重写以转换列表中的数据*/
    open fun transformItems(list: List<*>): List<Any> {
        // By default rows pass through unchanged.
        return list as List<Any>
    }

}
