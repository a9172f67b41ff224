/*
 * Shows a test bank ranking screen with two tabs. start packs the title, homework id, class id and
 * test bank id into a Bundle and opens this fragment inside FragmentContainerActivity. initViews
 * reads those arguments back, sets the title and attaches a pager adapter whose pages are
 * TestbankRankingFragment2 instances that differ only in a "best" or "first" mode string. The tab
 * strip then follows the pager.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.fragment.ProgressFragment;

/**
 * 试卷排行榜
 */

public class TestbankRankingFragment extends ProgressFragment {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    private int homeworkId;
    private int classId;
    private String testbankId;

    public static void start(Context context, String title, int homeworkId, int classId, String testbankId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("homeworkId", homeworkId);
        bundle.putInt("classId", classId);
        bundle.putString("testbankId", testbankId);
        FragmentContainerActivity.start(context, TestbankRankingFragment.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cm_tab_viewpager;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The keys read here must match those written in start; a missing int key yields 0 and a
        // missing string key yields null.
        homeworkId = getArguments().getInt("homeworkId");
        classId = getArguments().getInt("classId");
        testbankId = getArguments().getString("testbankId");

        setTitle2(getArguments().getString("title"));
        // The child fragment manager ties the page fragments to this fragment's lifecycle, and the
        // adapter must be set before setupWithViewPager so the tabs are built from its page
        // titles.
        mViewPager.setAdapter(new RankingPagerAdapter(getChildFragmentManager()));
        mTab.setupWithViewPager(mViewPager);
    }
    @Override
    protected View getTargetView() {
        return null;
    }

    class RankingPagerAdapter extends FragmentPagerAdapter {

        /**
         * The titles are resolved when the adapter is built, their count fixes the page count at
         * two, and their order must match the positions in getItem.
         */
        String[] titles = new String[]{
                getString(R.string.best_mark),
                getString(R.string.first_mark),
        };

        public RankingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            // Position 0 gets the "best" mode and position 1 the "first" mode; any other position
            // returns null, which stays unreachable only while getCount is 2.
            if (i == 0) {
                return TestbankRankingFragment2.newInstance(homeworkId, classId, testbankId, "best");
            }
            if (i == 1) {
                return TestbankRankingFragment2.newInstance(homeworkId, classId, testbankId, "first");
            }
            return null;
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
