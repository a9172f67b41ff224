/*
 * Shows a recommended-testbank list with a filter panel in a side drawer. The list fragment sits
 * in fl_content and the filter fragment in rl_drawer. The filter is given the list as its
 * listener, so filter choices reach the list. The toolbar filter item toggles the drawer, and Back
 * closes an open drawer before leaving.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.activity;

import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.MyRecommendTestbankListFragment;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankFilterFragment;

public class RecommendBankActivity extends BaseActivity {

    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.fl_content)
    FrameLayout mContent;
    @BindView(R.id.rl_drawer)
    RelativeLayout mDrawer;

    private MenuItem labelItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_bank;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        MyRecommendTestbankListFragment fragment;
        TestbankFilterFragment filterFragment;
        // On first creation both fragments are added under fixed tags. After recreation the
        // FragmentManager has already restored them, so they are looked up by those same tags,
        // which avoids adding duplicates.
        if (savedInstanceState == null) {
            fragment = MyRecommendTestbankListFragment.newInstance("send");
            filterFragment = TestbankFilterFragment.newInstance(3);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, "TestbankList").commit();
            getSupportFragmentManager().beginTransaction().add(R.id.rl_drawer, filterFragment, "SelectTestbank").commit();
        } else {
            fragment = (MyRecommendTestbankListFragment) getSupportFragmentManager().findFragmentByTag("TestbankList");
            filterFragment = (TestbankFilterFragment) getSupportFragmentManager().findFragmentByTag("SelectTestbank");
        }
        // This runs on both paths, so the filter is always linked to the current list instance. If
        // a tag lookup ever returned null, this line would throw.
        filterFragment.setFilterListener(fragment);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // The label item is kept in a field and hidden here. Only the filter item is handled
        // below.
        labelItem = menu.findItem(R.id.label);
        labelItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == R.id.filter) {
            if (!mDrawerLayout.isDrawerOpen(mDrawer)) {
                mDrawerLayout.openDrawer(mDrawer);
            } else {
                mDrawerLayout.closeDrawer(mDrawer);
            }
            result = true;
        } else {
            // Items other than the filter go to the base class, which decides the return value.
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * 打开了的话 关闭故
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mDrawer)) {
            mDrawerLayout.closeDrawer(mDrawer);
        } else {
            super.onBackPressed();
        }
    }
}
