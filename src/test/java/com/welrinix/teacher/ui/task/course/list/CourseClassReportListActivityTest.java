/*
 * Follows the course list's first row, with library rights left as seeded, into the per-class
 * report list and then into one class's report. Each screen is awaited on its RecyclerView
 * children or its text before any click or assert, because its data arrives after setup.
 */
package com.welrinix.teacher.ui.task.course.list;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.opened;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.course.classes.report.CourseReportActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CourseClassReportListActivityTest {

    @Test
    public void courseRowOpensItsClassReportsAndAClassReport() throws Exception {
        // is_library_manage is not touched here, unlike the lesson tests, so the course row opens
        // the class report list instead of the lessons.
        AccountJobs.signIn();
        CourseListActivity list = route("zxzj://teacher/task/course/list", CourseListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        // Clicking child 0 is only valid once the await above has seen a bound row.
        rv.getChildAt(0).performClick();
        CourseClassReportListActivity reports = opened(CourseClassReportListActivity.class);
        RecyclerView classes = reports.findViewById(R.id.rv);
        await(() -> classes.getChildCount() > 0);
        // the class's row: its course begun today (published), by its teacher; one of four did both homework, at 80
        assertTrue(screen(reports), screen(reports).contains("三年级一班") && screen(reports).contains("已发布")
                && screen(reports).contains("王老师") && screen(reports).contains("1人") && screen(reports).contains("80%"));
        // The first class row opens CourseReportActivity, which repeats the class name; that text
        // serves both as the load signal and as the assertion.
        classes.getChildAt(0).performClick();
        CourseReportActivity report = opened(CourseReportActivity.class);
        await(() -> screen(report).contains("三年级一班"));
        assertTrue(screen(report), screen(report).contains("三年级一班"));
    }
}
