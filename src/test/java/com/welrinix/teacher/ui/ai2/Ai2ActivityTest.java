/*
 * Signs in, opens the AI course list through its app route, and waits until the screen text
 * includes the course title. The assertion repeats the same check with the screen text as its
 * failure message.
 */
package com.welrinix.teacher.ui.ai2;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertTrue;

import com.welrinix.teacher.ui.account.AccountJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ai2ActivityTest {

    @Test
    public void aiCourseRouteListsTheCourses() throws Exception {
        AccountJobs.signIn();
        Ai2Activity ai = route("zxzj://teacher/task/aicourse/list", Ai2Activity.class);
        await(() -> screen(ai).contains("AI自然拼读"));
        assertTrue(screen(ai), screen(ai).contains("AI自然拼读"));
    }
}
