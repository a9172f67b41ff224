/*
 * Wires a RefreshLayout to a paging view model. Pull and load gestures call refresh and loadMore.
 * The view model's callbacks then stop the spinners and redraw the whole adapter.
 */
package app.ui.binding

import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseLoadViewModel
import com.welrinix.teacher.widget.RefreshLayout

fun RefreshLayout.bindRefresh(adapter: RecyclerView.Adapter<*>, viewModel: BaseLoadViewModel<*>) {
    refreshingListener = { viewModel.refresh() }
    loadingListener = { viewModel.loadMore() }
    // refreshView must be a RecyclerView, or this cast throws.
    val recyclerView = refreshView as RecyclerView
    recyclerView.adapter = adapter
    viewModel.setRefreshCallback { data ->
        data.data?.let {
            // Refresh stays enabled only while the refreshed list has items; null data leaves it
            // unchanged.
            setRefreshEnabled(it.list.isNotEmpty())
        }
        setRefreshing(false)
        recyclerView.adapter?.notifyDataSetChanged()
    }
    viewModel.setLoadMoreCallback {
        setLoading(false)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
