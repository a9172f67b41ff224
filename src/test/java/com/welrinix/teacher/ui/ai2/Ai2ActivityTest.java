package com.welrinix.teacher.ui.ai2;

import static com.welrinix.teacher.ui.task.course.SignedIn.await;
import static com.welrinix.teacher.ui.task.course.SignedIn.route;
import static com.welrinix.teacher.ui.task.course.SignedIn.screen;
import static org.junit.Assert.assertTrue;

import com.welrinix.teacher.ui.task.course.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ai2ActivityTest {

    @Test
    public void aiCourseRouteListsTheCourses() throws Exception {
        SignedIn.server();
        Ai2Activity ai = route("zxzj://teacher/task/aicourse/list", Ai2Activity.class);
        await(() -> screen(ai).contains("AI自然拼读"));
        assertTrue(screen(ai), screen(ai).contains("AI自然拼读"));
    }
}
