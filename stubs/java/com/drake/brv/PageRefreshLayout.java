// Stand-in for com.drake.brv.PageRefreshLayout (BRV, not served): a served SmartRefreshLayout that finishes its
// refresh and load-more and says whether more pages follow. The code writes some of its members under obfuscated
// names: h(boolean) = setEnableRefresh, a(listener) = setOnLoadMoreListener, j(boolean) = setNoMoreData,
// a() = showEmpty, a(hasMore) = showContent(hasMore).
package com.drake.brv;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PageRefreshLayout extends SmartRefreshLayout {

    public PageRefreshLayout(Context context) {
        super(context);
    }

    public PageRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h(boolean enabled) {
        setEnableRefresh(enabled);
    }

    public void a(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void j(boolean noMoreData) {
        setNoMoreData(noMoreData);
    }

    public void a() {
        showEmpty();
    }

    public void a(boolean hasMore) {
        showContent(hasMore);
    }

    public void showEmpty() {
        showContent(false);
    }

    public void showContent(boolean hasMore) {
        finishRefresh();
        finishLoadMore();
        setNoMoreData(!hasMore);
    }
}
