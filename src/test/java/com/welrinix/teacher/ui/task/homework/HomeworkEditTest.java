/*
 * Edits a seeded homework from class 1's task list, then sends it again through the reassign
 * route, checking the stub server's store after each save. The rename must be stored before
 * reassigning, since the copy is expected to carry the new name. The count taken at the start
 * tells an in-place edit from a new copy: the count is unchanged after an edit and grows by one,
 * at index before, after a copy.
 */
package com.welrinix.teacher.ui.task.homework;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 14: an assigned homework edited from the class task list, and assigned again by its reassign route. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkEditTest {

    /** The class task list's row opens the homework to edit; its reassign route sends a copy to every class. */
    @Test
    public void assignedHomeworkIsEditedAndReassigned() throws Exception {
        StubServer server = AccountJobs.signIn();
        // before is both the size the edit must keep and the index the reassigned copy will take.
        int before = server.store().list("homework").size();
        TaskListActivity tasks = AccountJobs.route("zxzj://teacher/task/class/homework/list?jaldera_id=1&type=homework",
                TaskListActivity.class);
        // row climbs from the title view to its list row; clicking the row opens the edit form.
        row(awaitText(tasks, "动物单词练习")).performClick();
        HomeworkAssignActivity edit = Robolectric.buildActivity(HomeworkAssignActivity.class, nextStarted(tasks)).setup().get();
        awaitText(edit, "动物单词练习");
        // a published homework keeps its send times: the timing row is hidden
        assertFalse(edit.findViewById(R.id.tv_timing_add).isShown());
        ((EditText) edit.findViewById(R.id.et_name)).setText("动物单词复习");
        edit.findViewById(R.id.tv_save).performClick();
        // The edit rewrites homework id 1 in place, and the count check below confirms no record
        // was added.
        await("the homework renamed", () -> "动物单词复习".equals(
                server.store().find("homework", "id", "1").get("name").getAsString()));
        assertEquals(before, server.store().list("homework").size());

        HomeworkAssignActivity reassign = AccountJobs.route("zxzj://teacher/task/homework/reassign?jaldera_id=1&task_id=1",
                HomeworkAssignActivity.class);
        awaitText(reassign, "三年级二班");
        // Saving without changes sends the form as loaded, and the store gains exactly one
        // homework, the copy.
        reassign.findViewById(R.id.tv_save).performClick();
        await("the copy stored", () -> server.store().list("homework").size() == before + 1);
        JsonObject copy = server.store().list("homework").get(before).getAsJsonObject();
        assertEquals("动物单词复习", copy.get("name").getAsString());
        // Both classes listed on reassign stay ticked, so the copy has two entries in
        // jaldera_list.
        assertEquals(2, copy.getAsJsonArray("jaldera_list").size());
    }
}
