/*
 * Checks that a teacher without library rights reaches the lesson list from the course list's
 * first row. It also checks that the lesson row shows its number and its before-class and
 * after-class homework counts. Clearing is_library_manage on the stub server's lessonList page
 * before routing is what sends the click to LessonListActivity.
 */
package com.welrinix.teacher.ui.task.course.lesson;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.opened;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.course.list.CourseListActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LessonListActivityTest {

    @Test
    public void withoutLibraryRightsACourseRowOpensItsLessons() throws Exception {
        // The shared signed-in stub server is edited before the course list is routed, since that
        // screen reads the flag when it loads.
        StubServer server = AccountJobs.signIn();
        ((JsonObject) server.store().doc("pages").get("api/lesson/lessonList")).addProperty("is_library_manage", 0);
        CourseListActivity list = route("zxzj://teacher/task/course/list", CourseListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        LessonListActivity lessons = opened(LessonListActivity.class);
        // Waiting for the count text itself, not only for a child row, means the assert below
        // reads a filled screen. "1课前/1课后" pairs one before-class homework with one after-class
        // homework.
        await(() -> screen(lessons).contains("1课前/1课后"));
        assertTrue(screen(lessons), screen(lessons).contains("1课前/1课后") && screen(lessons).contains("第1课"));
    }
}
