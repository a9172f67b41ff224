/*
 * Routes a signed-in teacher to the course list and waits for the seeded course name. It then taps
 * the edit label and builds CourseCreateActivity from the intent that tap started. The form's
 * course name is asserted only after its label text has appeared, since both fill in after
 * loading.
 */
package com.welrinix.teacher.ui.task.course.list;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertTrue;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.course.create.CourseCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {

    @Test
    public void courseRouteListsTheTeachersCoursesAndEditOpensACoursesForm() throws Exception {
        AccountJobs.signIn();
        CourseListActivity list = route("zxzj://teacher/task/course/list", CourseListActivity.class);
        // The await polls the whole screen's text until the course name shows, so the assert below
        // cannot race the load.
        await(() -> screen(list).contains("自然拼读入门"));
        assertTrue(screen(list), screen(list).contains("自然拼读入门"));

        // awaitText returns the view showing the text, so the click lands on the edit label;
        // nextStarted then gives the intent that click started.
        AccountJobs.awaitText(list, "编辑").performClick();
        CourseCreateActivity form = AccountJobs.open(CourseCreateActivity.class, AccountJobs.nextStarted(list));
        // the course's name and its label
        AccountJobs.awaitText(form, "三年级");
        assertTrue(screen(form), screen(form).contains("自然拼读入门"));
    }
}
