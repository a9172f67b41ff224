/*
 * Shows the recommended testbank screen. A list fragment sits in the main content area and a
 * filter fragment, created with "send", sits in an end-side drawer. The filter menu item opens the
 * drawer, Back closes the drawer before leaving, and the floating pool button opens the pool
 * fragment in a generic container activity. mDrawerLayout is assigned by
 * RecommendActivity_ViewBinding.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.recommend;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankPoolFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.filter.FilterFragment;

/**
 * recommend testbank .
 */

public class RecommendActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_bank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores them itself, so adding them again would stack duplicate list and filter
        // fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_content, RecommendListFragment.newInstance(),
                            "TestbankList")
                    .commit();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.drawer, FilterFragment.newInstance("send"),
                            "SelectTestbank")
                    .commit();
        }
    }

    @OnClick({R.id.fab_pool})
    void onClick(View view) {
        if (view.getId() == R.id.fab_pool) {
            FragmentContainerActivity.start(this, TestbankPoolFragment.class, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recommend_bank, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
        // This falls through to super even for the filter item, so the returned value always comes
        // from the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the end drawer is open, Back only closes it and the activity stays.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }
}
