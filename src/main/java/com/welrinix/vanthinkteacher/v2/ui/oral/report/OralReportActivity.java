/*
 * Hosts an oral homework report in two tabs: a student list for finish status and a class exercise
 * list for the report. start() packs the homework id, class id and testbank id into the intent,
 * and the private getters read them back each time a page fragment is built, so both pages get the
 * same three ids. A FragmentStatePagerAdapter supplies the pages.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise.OralClassExerciseListFragment;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.student.OralStudentListFragment;

public class OralReportActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    /**
     * Launching through this method is what sets the extras; without them the getters fall back to
     * 0 for the ints and null for the testbank id.
     */
    public static void start(Context context, int homeworkId, int classId, String testbankId) {
        Intent intent = new Intent(context, OralReportActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("classId", classId);
        intent.putExtra("testbankId", testbankId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewPager.setAdapter(new OralReportPagerAdapter(getSupportFragmentManager()));
        mTab.setupWithViewPager(mViewPager);
    }

    /**
     * Reads the extra again on each call rather than caching it.
     */
    private int getHomeworkId() {
        return getIntent().getIntExtra("homeworkId", 0);
    }

    private int getClassId() {
        return getIntent().getIntExtra("classId", 0);
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("testbankId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_oral_report;
    }

    class OralReportPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Order matches getItem: index 0 is the student page and index 1 the exercise page; the
         * array length sets getCount.
         */
        String[] titles = new String[]{
                getString(R.string.oral_title_finish_status),
                getString(R.string.oral_title_report)
        };

        public OralReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gets the exercise list, so getItem never returns null;
            // getCount keeps positions to 0 and 1.
            if (position == 0) {
                return OralStudentListFragment
                        .newInstance(getHomeworkId(), getClassId(), getTestbankId());
            } else {
                return OralClassExerciseListFragment
                        .newInstance(getHomeworkId(), getClassId(), getTestbankId());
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
