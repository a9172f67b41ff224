package com.welrinix.teacher.ui.task.course.list;

import static com.welrinix.teacher.ui.task.course.SignedIn.await;
import static com.welrinix.teacher.ui.task.course.SignedIn.route;
import static com.welrinix.teacher.ui.task.course.SignedIn.screen;
import static org.junit.Assert.assertTrue;

import com.welrinix.teacher.ui.task.course.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {

    @Test
    public void courseRouteListsTheTeachersCourses() throws Exception {
        SignedIn.server();
        CourseListActivity list = route("zxzj://teacher/task/course/list", CourseListActivity.class);
        await(() -> screen(list).contains("自然拼读入门"));
        assertTrue(screen(list), screen(list).contains("自然拼读入门"));
    }
}
