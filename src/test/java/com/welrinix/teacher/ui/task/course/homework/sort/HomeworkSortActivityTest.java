/*
 * Opens the first lesson as an editor, taps its after-class sort button and confirms the order
 * exactly as shown. The screen must finish before the toast and the store are read, because the
 * save completes after the click. The test then checks that homework id 2 was stored with sort 1
 * and interval "behind".
 */
package com.welrinix.teacher.ui.task.course.homework.sort;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.opened;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrinix.teacher.ui.task.course.lesson.LessonDetailActivity;
import com.welrinix.teacher.ui.task.course.lesson.LessonDetailActivityTest;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A lesson's after-class homework put in order: the order shown is the order the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkSortActivityTest {

    @Test
    public void theOrderShownIsStored() throws Exception {
        // Passing true sets can_handle_homework to 1 on lesson 1, unlike the read-only lesson
        // tests, which pass false.
        LessonDetailActivity detail = LessonDetailActivityTest.firstLesson(true);
        StubServer server = stubs.server.StubServer.shared();
        detail.findViewById(R.id.after_sort).performClick();
        HomeworkSortActivity sort = opened(HomeworkSortActivity.class);
        assertTrue(screen(sort), screen(sort).contains("课后口语跟读"));

        // No row is moved, so the confirm stores the order the list arrived in.
        sort.findViewById(R.id.confirm).performClick();
        await("the sort to be saved", sort::isFinishing);
        assertEquals("排序成功！", ShadowToast.getTextOfLatestToast());
        // Both fields are read back from the stub server's store rather than the screen, so they
        // show what the save actually sent.
        assertEquals(1, server.store().find("lesson_homework", "id", "2").get("sort").getAsInt());
        assertEquals("behind", server.store().find("lesson_homework", "id", "2").get("interval").getAsString());
    }
}
