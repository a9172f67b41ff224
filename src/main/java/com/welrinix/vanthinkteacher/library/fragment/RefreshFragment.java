/*
 * Base list fragment that pairs a RecyclerView with optional pull-to-refresh and a StatusLayout2
 * that switches between content, empty and error pages. initData calls setupRecycler, which sets a
 * linear layout manager, takes the adapter from createAdapter, adds a divider, builds the status
 * helper over the cm_refresh_more view and registers an observer. Each adapter change then picks a
 * page: content when there are items, error when the list is empty and the network is down, and
 * empty otherwise. Taps on the empty or error page go through refreshIfIdle to the subclass's
 * onRefresh, which does the actual load.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.adapter.AdapterChangeObserver;
import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.ui.NetworkUtils;
import com.welrinix.vanthinkteacher.ui.StatusLayout2;
import com.welrinix.vanthinkteacher.library.widgets.DividerDecoration;

public abstract class RefreshFragment<AT extends EmptyAwareAdapter> extends LazyLoadFragment
        implements SwipeRefreshLayout.OnRefreshListener, StatusLayout2.EmptyClickListener, StatusLayout2.ErrorClickListener {

    /**
     * Optional, because the layout may lack R.id.sr, so every use checks for null.
     */
    @BindView(R.id.sr)
    @Nullable
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.cm_refresh_more)
    ViewGroup mTargetView;

    private AT adapter;
    private StatusLayout2 statusHelper;

    @Override
    public void onEmptyClick(StatusLayout2 statusLayout, View view) {
        // Taps while offline are ignored, so the current page stays in place.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }
        refreshIfIdle();
    }

    @Override
    public void onErrorClick(StatusLayout2 statusLayout, View rootView) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }
        refreshIfIdle();
    }

    private void refreshIfIdle() {
        // Skips the load while a swipe refresh is already running, so a tap cannot start a second
        // load. With no swipe layout it goes ahead whenever statusHelper exists, and showContent
        // hides the empty or error page first.
        if ((mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) && statusHelper != null) {
            statusHelper.showContent();
            onRefresh();
        }
    }

    protected final void setRefreshingState(final boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            // setRefreshing is only called when the state actually changes.
            if (refreshing != mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        }
    }

    /**
     * The empty and error layouts come from the overridable getters below, and this fragment
     * receives both kinds of click.
     */
    protected StatusLayout2 createStatusHelper() {
        StatusLayout2.Builder builder = new StatusLayout2.Builder(getTargetView());
        builder.setEmptyLayout(getEmptyLayoutId());
        builder.setErrorLayout(getErrorLayoutId());
        builder.setEmptyListener(this);
        builder.setErrorListener(this);
        return builder.build();
    }

    // 空白页
    @LayoutRes
    protected int getEmptyLayoutId() {
        return R.layout.load_empty;
    }

    // 错误页
    @LayoutRes
    protected int getErrorLayoutId() {
        return R.layout.load_error;
    }

    protected final AT getAdapter() {
        return adapter;
    }

    /**
     * The status pages are laid over this view; override it to target another view.
     */
    protected View getTargetView() {
        return mTargetView;
    }

    @CallSuper
    protected void notifyAdapterChanged() {
        // The isAdded check skips redraws while the fragment is detached.
        if (getAdapter() != null && isAdded()) {
            getAdapter().notifyDataSetChanged();
        }
    }

    // 创建 adapter
    protected abstract AT createAdapter();

    @Override
    @CallSuper
    protected void initData(Bundle savedInstanceState) {
        setupRecycler(mRecyclerView, mSwipeRefreshLayout);
    }

    // 初始化 recycler
    protected void setupRecycler(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            // 下拉刷新
            swipeRefreshLayout.setColorSchemeResources(R.color.gplus_color_1,
                    R.color.gplus_color_2, R.color.gplus_color_3, R.color.gplus_color_4);
            // 初始化 RefreshListener
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = createAdapter();
            recyclerView.setAdapter(adapter);
            addDivider(recyclerView);
        }
        // 初始化状态页
        statusHelper = createStatusHelper();
        // 对数据是否为空作出监听 无数据, 或者出现错误的时候
        getAdapter().registerAdapterDataObserver(new AdapterChangeObserver() {
            @Override
            public void onChanged() {
                if (isAdded() && statusHelper != null) {
                    // Worked example: empty adapter while offline shows the error page, empty
                    // adapter while online shows the empty page, and one or more items shows the
                    // content.
                    if (getAdapter().isEmpty()) {
                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                            statusHelper.showError();
                        } else {
                            statusHelper.showEmpty();
                        }
                    } else {
                        statusHelper.showContent();
                    }
                }
            }
        });
    }

    protected void addDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerDecoration(getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void releasePresenter() {

    }
}
