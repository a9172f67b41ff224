/*
 * Builds a titled screen with four tabs in a ViewPager that is linked to a TabLayout. Its options
 * menu has a label item that opens LabelManageListFragment in a FragmentContainerActivity.
 * PoolPagerAdapter builds every tab page with TestbankTabFragment.newInstance() and takes the tab
 * titles from its fixed array.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.fragment.BaseFragment;

public class MyTestbankPoolFragment extends BaseFragment {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.cm_tab_viewpager;
    }

    @Override
    protected void initView(Bundle bundle) {
        setTitle((CharSequence) getString(R.string.my_testbank_pool));
        setHasOptionsMenu(true);
        mViewPager.setAdapter(new PoolPagerAdapter(this.getChildManager()));
        FragmentPagerAdapter adapter = new PoolPagerAdapter(this.getChildManager());
        // The offscreen limit equals the page count, four, so all tab pages are kept alive while
        // swiping.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected View getStatusView() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_my_testbank_pool_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.label:
                FragmentContainerActivity.start(getContext(), LabelManageListFragment.class, null);
                break;
        }
        // Reports every menu item as handled, including items the switch does not match.
        return true;
    }

    class PoolPagerAdapter extends FragmentPagerAdapter {

        /**
         * getCount uses this array's length, so adding a title adds a tab.
         */
        private String[] titles = {"自创", "收藏", "副本", "推荐"};

        public PoolPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TestbankTabFragment.newInstance();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
