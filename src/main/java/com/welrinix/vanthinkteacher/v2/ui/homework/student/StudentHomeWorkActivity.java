/*
 * Shows a student's homework in two tabbed pages, undone and done, each a StudentHomeworkFragment
 * built from the "studentBean" string extra of the launching intent. onCreate gives the ViewPager
 * its adapter, keeps the pages alive offscreen and links the TabLayout, which takes its tab labels
 * from the adapter's titles.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.student;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.modulers.jaldera.StudentHomeworkFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

public class StudentHomeWorkActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StudentHomeWorkPagerAdapter adapter =
                new StudentHomeWorkPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so no page falls outside the retained range and is
        // rebuilt when the user switches tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.activity_student_homework;
    }

    class StudentHomeWorkPagerAdapter extends FragmentPagerAdapter {

        /**
         * The order must match the positions in getItem, and the array's length is the page count,
         * so a new page needs both a title here and a branch there.
         */
        String[] titles = new String[]{
                getString(R.string.student_homework_title_undone),
                getString(R.string.student_homework_title_done)
        };

        public StudentHomeWorkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The extra is read each time a page is created and passed on unchanged; it is null if
            // the launching intent did not set it.
            String studentBean = getIntent().getStringExtra("studentBean");
            if (position == 0) {
                return StudentHomeworkFragment.newInstance(studentBean,"undone");
            } else if (position == 1) {
                return StudentHomeworkFragment.newInstance(studentBean,"done");
            }
            // Only reached for a position above 1, which getCount (2) keeps the pager from asking
            // for.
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
