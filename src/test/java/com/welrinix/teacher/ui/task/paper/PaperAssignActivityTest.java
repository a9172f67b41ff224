package com.welrinix.teacher.ui.task.paper;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.testbank.detail.TestBankPaperActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Job 15: a paper of the paper list is assigned to the classes left ticked. */
@RunWith(RobolectricTestRunner.class)
public class PaperAssignActivityTest {

    @Test
    public void paperIsAssignedToTheChosenClass() throws Exception {
        StubServer server = AccountJobs.signIn();
        int before = server.store().list("exams").size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RouteNavigator.navigate(home, "zxzj://teacher/task/paper/assign");
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
        listRow(list, "三年级英语单元测试").performClick();
        TestBankPaperActivity paper = Robolectric.buildActivity(TestBankPaperActivity.class, nextStarted(list)).setup().get();
        awaitText(paper, "动物单词配对");
        paper.findViewById(R.id.tv_save).performClick();
        Intent assignIntent = nextStarted(paper);
        assertEquals(PaperAssignActivity.class.getName(), assignIntent.getComponent().getClassName());

        PaperAssignActivity assign = Robolectric.buildActivity(PaperAssignActivity.class, assignIntent).setup().get();
        // Every class comes ticked; the second is unticked.
        row(awaitText(assign, "三年级二班")).findViewById(R.id.cb_select).performClick();
        assign.findViewById(R.id.tv_save).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await("the exam stored", () -> server.store().list("exams").size() == before + 1);
        JsonObject exam = server.store().list("exams").get(before).getAsJsonObject();
        assertEquals(1, exam.getAsJsonArray("jaldera_list").size());
        assertEquals(1, exam.getAsJsonArray("jaldera_list").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
