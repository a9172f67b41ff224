/*
 * Checks what the assign screen validates before it sends, and how it handles a save the server
 * rejects. Both tests sign in, open HomeworkAssignActivity by route and wait for the class rows.
 * The first expects one toast for an empty name and another once every class is unticked, with no
 * createHomework request sent. The second removes the homework from the store before saving an
 * edit, and expects the error dialog screen.
 */
package com.welrinix.teacher.ui.task.homework;

import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.welrinix.lib.core.widget.DialogActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** What the publish button checks before it sends, and a refusal of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAssignRulesTest {

    /**
     * The reassign route for task 1 and class 1 fills in the form, name included, so the first
     * test clears the name by hand.
     */
    private static final String REASSIGN = "zxzj://teacher/task/homework/reassign?jaldera_id=1&task_id=1";

    @Test
    public void nameAndAClassAreRequired() throws Exception {
        StubServer server = AccountJobs.signIn();
        HomeworkAssignActivity assign = AccountJobs.route(REASSIGN, HomeworkAssignActivity.class);
        awaitText(assign, "三年级二班");
        ((EditText) assign.findViewById(R.id.et_name)).setText("");
        // With the name empty, the save stops at the name check before it looks at classes.
        assign.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入作业名称", String.valueOf(ShadowToast.getTextOfLatestToast()));

        ((EditText) assign.findViewById(R.id.et_name)).setText("复习");
        // Both classes come ticked on reassign; clicking each tick box leaves none selected.
        row(awaitText(assign, "三年级一班")).findViewById(R.id.cb_select).performClick();
        row(awaitText(assign, "三年级二班")).findViewById(R.id.cb_select).performClick();
        assign.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择学生", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // idle runs before the requests are read, so any request the clicks had queued would
        // already be on record.
        AccountJobs.idle();
        assertFalse(server.requests().contains("POST api/homework/createHomework"));
    }

    @Test
    public void editOfAHomeworkGoneMeanwhileIsRefused() throws Exception {
        StubServer server = AccountJobs.signIn();
        HomeworkAssignActivity edit = AccountJobs.route("zxzj://teacher/task/homework/edit?task_id=1", HomeworkAssignActivity.class);
        awaitText(edit, "动物单词练习");
        // Removing the first stored homework after the form has loaded leaves the edit pointing at
        // a task the store no longer has.
        server.store().list("homework").remove(0);
        edit.findViewById(R.id.tv_save).performClick();
        // The error dialog screen tells why; the edit screen stays.
        Intent shown = nextStarted(edit);
        assertEquals(DialogActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("message").contains("任务不存在"));
        // The refusal opens DialogActivity on top, while the edit screen does not finish, so the
        // entered data stays.
        assertFalse(edit.isFinishing());
    }
}
