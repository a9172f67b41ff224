/*
 * Shows a class ranking as four tabbed pages in a ViewPager, one per time period. The "type"
 * argument picks the score or star title and is passed, with the class id, to every
 * RankingFragment page.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.PresenterFragment;

public class ScoreRankingFragment extends PresenterFragment {

    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any type other than "score", including a missing one, gets the star ranking title.
        if ("score".equals(getArguments().getString("type"))) {
            setActivityTitle(getString(R.string.score_ranking));
        } else {
            setActivityTitle(getString(R.string.star_ranking));
        }
        RankingPagerAdapter adapter = new RankingPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so all four pages stay alive once created
        // instead of being rebuilt on tab switches.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // Tabs take their labels from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cm_tab_viewpager;
    }

    private int getClassId() {
        return getArguments().getInt("classId");
    }

    class RankingPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = new String[]{"本周", "上周", "本月", "全部"};

        public RankingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position maps to a period key that matches the order of titles: 0 week, 1
            // last_week, 2 month, 3 all.
            if (position == 0) {
                return RankingFragment.newInstance(getClassId(), "week",
                        getArguments().getString("type"));
            } else if (position == 1) {
                return RankingFragment.newInstance(getClassId(), "last_week",
                        getArguments().getString("type"));
            } else if (position == 2) {
                return RankingFragment.newInstance(getClassId(), "month", getArguments().getString("type"));
            } else if (position == 3) {
                return RankingFragment.newInstance(getClassId(), "all", getArguments().getString("type"));
            } else {
                // Unreachable while getCount returns 4; any other position throws, with the base
                // class's logTag in the message.
                throw new IllegalArgumentException(logTag + " getItem is illegal and current position is " + position);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
