package com.welrinix.vanthinkteacher.v2.ui.oral.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.student.OralStudentItemReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in's oral homework 2 for class 2 on test bank "3": student 小芳 answered both exercises, 小东 none.
 */
@RunWith(RobolectricTestRunner.class)
public class OralReportActivityTest {

    @Test
    public void studentsAndExercisesShowAndAFinishedStudentOpensHisAnswers() throws Exception {
        AccountJobs.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OralReportActivity.start(from, 2, 2, "3");
        OralReportActivity report = AccountJobs.opened(OralReportActivity.class);

        // Finish status tab: both students; only the one without answers shows the unfinished label.
        View finished = AccountJobs.row(AccountJobs.awaitText(report, "小芳"));
        View unfinished = AccountJobs.row(AccountJobs.awaitText(report, "小东"));
        assertEquals(View.GONE, finished.findViewById(R.id.no_finish).getVisibility());
        assertEquals(View.VISIBLE, unfinished.findViewById(R.id.no_finish).getVisibility());

        unfinished.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        finished.performClick();
        OralStudentItemReportActivity student = AccountJobs.opened(OralStudentItemReportActivity.class);
        AccountJobs.awaitText(student, "Thank you");
        String answers = AccountJobs.screen(student);
        assertTrue(answers, answers.contains("小芳") && answers.contains("Good morning"));

        // Report tab: each exercise with how many of the two students did and did not answer it.
        ((ViewPager) report.findViewById(R.id.vp)).setCurrentItem(1);
        View exercise = AccountJobs.row(AccountJobs.awaitText(report, "Good morning"));
        assertEquals("未完成1人,已完成1人", AccountJobs.texts(exercise).split("\n")[1]);
    }
}
