/*
 * Drives the paper edit screen, opened by route for task 1 after sign-in, against the stub server
 * and checks what the edit request stores. The first test saves with the seeded class still
 * ticked, confirms the dialog, waits for POST api/exam/editExam and reads the stored exam's class
 * entry. The second test unticks the class first and checks that a toast stops the save before any
 * request goes out.
 */
package com.welrinix.teacher.ui.task.paper;

import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Job 15: an assigned paper edited from its route; with no class left ticked it is not sent. */
@RunWith(RobolectricTestRunner.class)
public class PaperEditTest {

    @Test
    public void theEditedPaperIsStoredForItsClass() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The route's task_id=1 is the same id the stored exam is looked up by after the save.
        PaperAssignActivity edit = AccountJobs.route("zxzj://teacher/task/paper/edit?task_id=1", PaperAssignActivity.class);
        awaitText(edit, "三年级一班");
        awaitText(edit, "布置到全班学生");
        edit.findViewById(R.id.tv_save).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AccountJobs.awaitRequest(server, "POST api/exam/editExam");
        // The class as sent, under the names the server reads.
        JsonObject sent = server.store().find("exams", "id", "1").getAsJsonArray("jaldera_list").get(0).getAsJsonObject();
        assertEquals(1, sent.get("id").getAsInt());
        assertTrue(sent.get("is_all").getAsBoolean());
        // Checks the key names rather than values: student_count must be present and the
        // camel-case isAll absent, so the class goes out with is_all only.
        assertTrue(sent.has("student_count") && !sent.has("isAll"));
        // An edited paper is sent as recorded to the transcript.
        assertEquals(1, server.store().find("exams", "id", "1").get("is_transcript").getAsInt());
    }

    @Test
    public void withNoClassTickedNothingIsSent() throws Exception {
        StubServer server = AccountJobs.signIn();
        PaperAssignActivity edit = AccountJobs.route("zxzj://teacher/task/paper/edit?task_id=1", PaperAssignActivity.class);
        // Clicking the checkbox in the row holding the class text turns it off, leaving no class
        // ticked before the save.
        row(awaitText(edit, "三年级一班")).findViewById(R.id.cb_select).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals(edit.getString(R.string.homework_student_null), ShadowToast.getTextOfLatestToast());
        // Idling lets queued work run first, so the request's absence is not just a request still
        // pending.
        AccountJobs.idle();
        assertFalse(server.requests().contains("POST api/exam/editExam"));
    }
}
