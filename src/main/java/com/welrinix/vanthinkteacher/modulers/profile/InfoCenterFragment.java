/*
 * Shows a message-center screen made of two tabs over a swipeable pager. The inner adapter builds
 * each page with MessageCenterFragment.newInstance, passing "request" for the first tab and
 * "notice" for the second. Its titles array supplies both the tab labels and the page count. The
 * tabs are linked to the pager after the adapter is set.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.ProgressFragment;

/**
 * 消息中心.
 */

public class InfoCenterFragment extends ProgressFragment {

    @BindView(R.id.tab)
    TabLayout mTab;

    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.cm_tab_viewpager;
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle2("消息中心");
        mViewPager.setAdapter(new InfoCenterPagerAdapter(obtainFragmentManager()));
        // The adapter must be set first, because the tabs are built from its page count and
        // titles.
        mTab.setupWithViewPager(mViewPager);
    }

    class InfoCenterPagerAdapter extends FragmentPagerAdapter {

        /**
         * Index order must match getItem, with index 0 as the request page and index 1 as the
         * notice page. The array length sets the page count.
         */
        private String[] titles = {"请求消息", "通知消息"};

        public InfoCenterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return MessageCenterFragment.newInstance("request");
            } else if (position == 1) {
                return MessageCenterFragment.newInstance("notice");
            } else {
                // Only positions 0 and 1 are requested, because the pager asks only for positions
                // below getCount, which is 2.
                return null;
            }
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
