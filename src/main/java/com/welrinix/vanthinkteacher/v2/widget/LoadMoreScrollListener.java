/*
 * Watches a RecyclerView as it scrolls and asks a callback for the next page once the last visible
 * item is within two of the end. The layout manager's kind is found on the first scroll and
 * cached, then used to read the last visible position. For staggered grids, the largest position
 * across all spans counts. The callback gates each request through isLoading and canLoadMore, and
 * it also acts as a pull-to-refresh listener.
 */
package com.welrinix.vanthinkteacher.v2.widget;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 上拉加载监听器.
 */

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private enum ScrollLayoutType {
        LINEAR_LAYOUT, GRID_LAYOUT, STAGGERED_GRID_LAYOUT
    }

    /**
     * RecyclerView LayoutManager布局类型
     */
    private ScrollLayoutType scrollLayoutType;

    /**
     * Updated on every scroll event from the cached layout kind.
     */
    private int lastVisiblePosition;

    /**
     * One slot per span. It is allocated on the first staggered scroll and refilled on each later
     * one.
     */
    private int[] lastVisiblePositions;

    @NonNull
    private final LoadMoreCallback callback;

    public LoadMoreScrollListener(@NonNull LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //确定 RecyclerView 布局类型. 得到视图中最后一个item的Position.
        if (scrollLayoutType == null) {
            // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager,
            // and the linear branch would otherwise catch it.
            if (layoutManager instanceof GridLayoutManager) {
                scrollLayoutType = ScrollLayoutType.GRID_LAYOUT;
            } else if (layoutManager instanceof LinearLayoutManager) {
                scrollLayoutType = ScrollLayoutType.LINEAR_LAYOUT;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                scrollLayoutType = ScrollLayoutType.STAGGERED_GRID_LAYOUT;
            } else {
                // Any other layout manager, or none at all, throws on the first scroll.
                throw new RuntimeException("LayoutManager should be LinearLayoutManager," +
                        "GridLayoutManager,StaggeredGridLayoutManager");
            }
        }

        switch (scrollLayoutType) {
            case LINEAR_LAYOUT:
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID_LAYOUT:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID_LAYOUT:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastVisiblePositions == null) {
                    lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                lastVisiblePosition = findMaxPosition(lastVisiblePositions);
                break;
            default:
                break;
        }

        int totalItemCount = layoutManager.getItemCount();
        // With 20 items, a last visible position of 18 triggers (18 >= 18) and 17 does not. An
        // empty list never triggers. isLoading keeps repeated scroll events from firing duplicate
        // loads.
        if (totalItemCount > 0 && lastVisiblePosition >= totalItemCount - 2
                && !callback.isLoading() && callback.canLoadMore()) {
            callback.onLoadMore();
        }
    }

    private int findMaxPosition(int[] visiblePositions) {
        // Starts from the first span and keeps the largest value. A span with no visible item
        // reports a negative position, so any visible span's position wins over it.
        int max = visiblePositions[0];
        for (int value : visiblePositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Implementers must also supply onRefresh, so one object can drive both pull-to-refresh and
     * load-more.
     */
    public interface LoadMoreCallback extends SwipeRefreshLayout.OnRefreshListener {
        boolean isLoading();

        boolean canLoadMore();

        void onLoadMore();
    }
}
