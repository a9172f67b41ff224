/*
 * Runs the paper assignment from home through the paper list, the paper detail and
 * PaperAssignActivity. It narrows class 1 to one student, saves, and reads the stored exam. It
 * then writes two hand-ins straight into the stub server's exam_records and opens class 1's test
 * list to see which hand-in is counted. As in the homework flow, each screen is built from the
 * intent nextStarted returns, and the chooser's result is handed back through receiveResult.
 */
package com.welrinix.teacher.ui.task.paper;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.teacher.ui.task.manager.temp.TempChooseStudentActivity;
import com.welrinix.teacher.ui.testbank.detail.TestBankPaperActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * Job 15: a paper of the paper list is assigned to the classes left ticked, the first narrowed to one student; the
 * class's paper list counts only her hand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperAssignActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void paperIsAssignedToTheChosenClass() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The exams count before saving is the index the new exam will take.
        int before = server.store().list("exams").size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RouteNavigator.navigate(home, "zxzj://teacher/task/paper/assign");
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
        // Unlike the homework items, the paper's row itself is clicked; it opens the paper detail,
        // which lists the paper's questions.
        listRow(list, "三年级英语单元测试").performClick();
        TestBankPaperActivity paper = Robolectric.buildActivity(TestBankPaperActivity.class, nextStarted(list)).setup().get();
        awaitText(paper, "动物单词配对");
        // tv_save on the paper detail starts PaperAssignActivity; the check below confirms that
        // before the screen is built.
        paper.findViewById(R.id.tv_save).performClick();
        Intent assignIntent = nextStarted(paper);
        assertEquals(PaperAssignActivity.class.getName(), assignIntent.getComponent().getClassName());

        PaperAssignActivity assign = Robolectric.buildActivity(PaperAssignActivity.class, assignIntent).setup().get();
        // Every class comes ticked; the second is unticked, the first narrowed to 陈小丽.
        row(awaitText(assign, "三年级二班")).findViewById(R.id.cb_select).performClick();
        row(awaitText(assign, "三年级一班")).performClick();
        Intent chooseIntent = nextStarted(assign);
        TempChooseStudentActivity choose = Robolectric.buildActivity(TempChooseStudentActivity.class, chooseIntent).setup().get();
        // Unticking three of the four students leaves one; each tick box is touched through
        // AccountJobs.touch.
        for (String other : new String[] {"李小明", "张小红", "赵小刚"}) {
            AccountJobs.touch(choose, row(awaitText(choose, other)).findViewById(R.id.choose));
        }
        choose.findViewById(R.id.confirm).performClick();
        shadowOf(assign).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Saving asks for confirmation, and the dialog's positive button sends the exam.
        assign.findViewById(R.id.tv_save).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await("the exam stored", () -> server.store().list("exams").size() == before + 1);
        JsonObject exam = server.store().list("exams").get(before).getAsJsonObject();
        // Only class 1 is stored, because the second class was unticked.
        assertEquals(1, exam.getAsJsonArray("jaldera_list").size());
        assertEquals(1, exam.getAsJsonArray("jaldera_list").get(0).getAsJsonObject().get("id").getAsInt());

        // 陈小丽's hand-in counts in its row of the class's paper list, 李小明's (not given the paper) does not.
        synchronized (server) {
            // Each hand-in is a JSON fragment joined with the exam id into one record: student 4
            // at 90 and student 1 at 50. The writes are made under the server's lock so they do
            // not interleave with requests it is handling.
            for (String handIn : new String[] {"\"student_id\": 4, \"accuracy\": 90", "\"student_id\": 1, \"accuracy\": 50"}) {
                server.store().add("exam_records", JsonParser.parseString("{\"exam_id\": \"" + exam.get("id").getAsString()
                        + "\", " + handIn + "}").getAsJsonObject());
            }
        }
        // With type=test, the same task route lists class 1's papers.
        RouteNavigator.navigate(home, "zxzj://teacher/task/class/homework/list?jaldera_id=1&type=test");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, nextStarted(home)).setup().get();
        // The row showing 90% is the exam's row, and its count reads 1人. If both hand-ins counted,
        // the count would be 2 and the accuracy would not be 90% alone.
        assertEquals("1人", AccountJobs.findText(row(awaitText(tasks, "90%")), "人").getText().toString());
    }
}
