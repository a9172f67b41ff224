/*
 * Fills the course form with a name and a section count, then presses create. It checks that a
 * valid course reaches the store with its section count, and that an empty name or too many
 * sections only shows a toast and sends no createLesson request.
 */
package com.welrinix.teacher.ui.task.course.create;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CourseCreateActivityTest {

    /**
     * Sets the text directly and presses create at once, so each call to fill opens a fresh form.
     */
    private CourseCreateActivity fill(String name, String sections) {
        CourseCreateActivity create = route("zxzj://teacher/task/course/create", CourseCreateActivity.class);
        ((EditText) create.findViewById(R.id.name)).setText(name);
        ((EditText) create.findViewById(R.id.resource_num)).setText(sections);
        create.findViewById(R.id.create).performClick();
        return create;
    }

    @Test
    public void createdCourseIsStoredWithItsSections() throws Exception {
        StubServer server = AccountJobs.signIn();
        fill("Phonics Two", "6");
        await(() -> server.store().find("lessons", "name", "Phonics Two") != null);
        assertNotNull(server.store().find("lessons", "name", "Phonics Two"));
        // The section count stored is the number typed into resource_num.
        assertEquals(6, server.store().find("lessons", "name", "Phonics Two").get("sections").getAsInt());
    }

    @Test
    public void emptyNameOrTooManySectionsSendsNothing() throws Exception {
        StubServer server = AccountJobs.signIn();
        fill("", "6");
        assertEquals("名称不能为空!", ShadowToast.getTextOfLatestToast());
        // 101 is one more than the 100 named in the toast.
        fill("Phonics Two", "101");
        assertEquals("不能超过100次课哦", ShadowToast.getTextOfLatestToast());
        // Both invalid forms are rejected on the device, so no createLesson entry appears in the
        // request log.
        assertFalse(server.requests().toString().contains("createLesson"));
    }
}
