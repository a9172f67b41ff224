/*
 * Screen with a question list in the main area and a filter panel in a drawer on the end side. The
 * filter menu item opens the drawer, and Back closes it before leaving the screen. Both fragments
 * are added on first creation only. The list fragment and FilterFragment both use the "custom"
 * type. The fab_pool click, wired by CustomActivity_ViewBinding, opens TestbankPoolFragment in a
 * container activity.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.custom;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankPoolFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.filter.FilterFragment;

/**
 * 我的题库
 */

public class CustomActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, and only when the drawer is already closed does
        // the activity handle Back normally.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_bank;
    }

    @OnClick({R.id.fab_pool})
    void onClick(View view) {

        if (view.getId() == R.id.fab_pool) {
            FragmentContainerActivity.start(this, TestbankPoolFragment.class, null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fragments are added only on fresh creation, because after recreation the fragment
        // manager restores them under their tags and adding them again would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(
                    R.id.main_content, CustomTestbankFragment.setupViews(), "TestbankList")
                    .commit();
            getSupportFragmentManager().beginTransaction().add(
                    R.id.drawer, FilterFragment.newInstance("custom"), "SelectTestbank")
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recommend_bank, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter item opens the drawer, and every item, the filter item included, is still
        // passed on to the superclass.
        if (item.getItemId() == R.id.filter) {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
        return super.onOptionsItemSelected(item);
    }
}
