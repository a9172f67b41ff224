/*
 * Base fragment for lists that fetch another page when the user scrolls to the bottom.
 * setupRecycler registers a FooterViewProvider for LoadMoreState rows and adds a scroll listener.
 * That listener calls loadMore when the footer status is Loading and the last item is completely
 * visible. It remembers the item count at each call, so one list size starts at most one request.
 * The footer's retry tap also reaches loadMore through onRetry. Subclasses track paging with
 * getPageIndex and setPageIndex and report each outcome with setFooterStatus.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkteacher.library.widgets.LoadMoreState;

/**
 * 支持上拉加载的Fragment基类
 *
 */
public abstract class LoadMoreFragment<AT extends EmptyAwareAdapter> extends RefreshFragment<AT> implements FooterViewProvider.OnRetryListener {

    private static final String TAG = "LoadMoreFragment";

    /**
     * Footer state whose status gates scroll-triggered loading; a new instance starts as Loading,
     * so scrolling can load before any status is set.
     */
    protected final LoadMoreState footerState = new LoadMoreState();

    private int pageIndex = 1;

    /**
     * Item count seen when loadMore was last started by scrolling; while the count stays equal,
     * further scrolls to the end start no new request.
     */
    private int lastRequestCount;

    protected final int getPageIndex() {
        return pageIndex;
    }

    protected final void setPageIndex(int pageIndex) {
        // Moving to page 2 clears the remembered count, so a list rebuilt to the same size as
        // before (say 21 items again) can trigger loadMore once more.
        if (pageIndex == 2) {
            lastRequestCount = 0;
        }
        this.pageIndex = pageIndex;
    }

    @Override
    protected void setupRecycler(RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        super.setupRecycler(recyclerView, swipeRefreshLayout);

        // The fragment itself is the retry listener, so a retry tap in the footer ends in onRetry
        // and then loadMore.
        getAdapter().register(LoadMoreState.class, new FooterViewProvider(this));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            int itemCount;
            int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //check if the layoutman is LinearLayoutManager
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                } else {
                    // GridLayoutManager extends LinearLayoutManager and passes this check; any
                    // other manager disables load-more.
                    Log.e(TAG, "The OnLoadMoreListener only support LinearLayoutManager");
                    return;
                }
                //get item count
                itemCount = layoutManager.getItemCount();
                //last completely visible item position
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // Example: 21 items, last completely visible position 20, status Loading,
                // remembered count 0, so loadMore runs and 21 is stored; later scrolls do nothing
                // until the count changes.
                if (footerState.getStatus() == LoadMoreState.LoadStatus.Loading
                        && LoadMoreFragment.this.lastRequestCount != this.itemCount
                        && lastVisiblePosition != RecyclerView.NO_POSITION
                        && lastVisiblePosition == itemCount - 1) {
                    LoadMoreFragment.this.lastRequestCount = this.itemCount;
                    loadMore();
                }
            }
        });
    }

    public abstract void loadMore();

    protected final void showEmpty(String emptyInfo) {
    }

    @Override
    public void onRetry(View retry) {
        loadMore();
    }


    protected final void setFooterStatus(LoadMoreState.LoadStatus status) {
        footerState.setStatus(status);
    }
}
