/*
 * Hosts the test bank list in the content area and the filter panel in a drawer, and connects the
 * filter's changes to the list. It opens or closes the drawer on each FilterDrawerEvent from the
 * event bus. Children are added only on first creation and are found by tag after recreation. The
 * listener link and the bus subscription are rebuilt every time the views are set up.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.common.event.FilterDrawerEvent;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.fragment.BaseFragment;

import io.reactivex.functions.Consumer;

public class TestbankFragment extends BaseFragment{

    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rl_drawer)
    public RelativeLayout mDrawer;

    @BindView(R.id.fl_content)
    FrameLayout mContent;

    public static TestbankFragment newInstance() {
        return new TestbankFragment();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        TestbankListFragment listFragment = null;
        TestbankFilterFragment filterFragment = null;

        // On recreation the child fragment manager restores both children, so adding them again
        // would create duplicates. The tags are how they are found instead.
        if (savedInstanceState == null) {
            listFragment = TestbankListFragment.newInstance("all");
            filterFragment = TestbankFilterFragment.newInstance(1);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_content, listFragment, "TestbankList").commit();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.rl_drawer, filterFragment, "SelectTestbank").commit();
        }
        else {
            listFragment = (TestbankListFragment) getChildFragmentManager().findFragmentByTag("TestbankList");
            filterFragment = (TestbankFilterFragment) getChildFragmentManager().findFragmentByTag("SelectTestbank");
        }

        // The listener is a plain field and does not survive recreation, so it is set again on
        // both paths.
        filterFragment.setFilterListener(listFragment);

        // Each event toggles the drawer, so repeated events alternate between open and closed. The
        // subscription is handed to addDisposable.
        addDisposable(RxBus.getDefault().toObservable(FilterDrawerEvent.class)
                .subscribe(new Consumer<FilterDrawerEvent>() {
                    @Override
                    public void accept(FilterDrawerEvent filterEvent) throws Exception {
                        if (!mDrawerLayout.isDrawerOpen(mDrawer)) {
                            mDrawerLayout.openDrawer(mDrawer);
                        } else {
                            mDrawerLayout.closeDrawer(mDrawer);
                        }
                    }
                }));
    }

    @Override
    protected View getHeaderView() {
        // This screen has no header view.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testbank;
    }
}
