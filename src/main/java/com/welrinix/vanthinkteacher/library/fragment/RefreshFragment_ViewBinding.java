/*
 * Binds RefreshFragment's three views from a root view and clears them again. sr is looked up as
 * optional, so its field may be null. rv and cm_refresh_more are required, and the lookup fails if
 * either is missing or has another type. unbind nulls all three fields and may run only once.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RefreshFragment_ViewBinding implements Unbinder {
    private RefreshFragment target;

    @UiThread
    public RefreshFragment_ViewBinding(RefreshFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.sr, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTargetView = Utils.findRequiredViewAsType(source, R.id.cm_refresh_more, "field 'mTargetView'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefreshFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTargetView = null;
    }
}
