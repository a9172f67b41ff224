/*
 * Delays loadData until both the view exists and the user-visible hint is true, and whichever of
 * the two arrives second triggers the load.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 懒加载fragment。就是当fragment显示时才加载数据，不显示时不加载。
 */
public abstract class LazyLoadFragment extends PresenterFragment {

    protected void loadData() {
    }

    private boolean visible;
    private boolean viewCreated;

    /**
     * Both flags are reset before loading, so loadData runs once per pairing; if the view is
     * recreated while still visible, nothing loads until setUserVisibleHint(true) arrives again.
     */
    private void tryLoadData() {
        if (viewCreated && visible) {
            viewCreated = false;
            visible = false;
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        if (isVisibleToUser) {
            tryLoadData();
        }
    }

}
