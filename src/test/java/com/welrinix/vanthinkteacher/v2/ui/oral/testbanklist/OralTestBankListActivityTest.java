/*
 * Each test signs in through setUp, keeps the returned server, and opens OralTestBankListActivity
 * with a homework and class as int extras. rows finds a tab's fragment by type and returns its
 * laid-out list text, so a test can poll it until the data arrives. dialogSaying polls the latest
 * dialog until a showing MaterialDialog's content holds a given text. Tests that edit or read the
 * store hold the lock of StubServer.shared() while doing so.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.HomeworkReportFragment;
import com.welrinix.vanthinkteacher.v2.event.HomeworkDeletedEvent;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.OralReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * One oral homework in one class (the seed's homework 2 in class 2): the finish-status tab lists the class's
 * students, the analysis tab the homework's test banks, the menu opens the homework's edit screen or deletes the
 * homework from the class, and a prohibiting notice closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OralTestBankListActivityTest {

    /**
     * Replaced before every test, because setUp signs in again each time.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.signIn();
    }

    private static OralTestBankListActivity open(int homeworkId, int classId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OralTestBankListActivity.class)
                .putExtra("homeworkId", homeworkId).putExtra("classId", classId);
        // AccountJobs.open builds the screen from this explicit intent; the ids go in as ints, yet
        // the edit test expects homeworkId handed on as a String.
        return AccountJobs.open(OralTestBankListActivity.class, intent);
    }

    private static String rows(OralTestBankListActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Skips a fragment whose view is not created yet, and returns an empty string when no
            // match exists, so an await on the text keeps polling instead of failing on null.
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv);
                // Laid out first so the list has child rows whose text can be gathered.
                AccountJobs.layOut(list);
                return AccountJobs.texts(list);
            }
        }
        return "";
    }

    private static MaterialDialog dialogSaying(String text) throws InterruptedException {
        // A one-slot array lets the lambda hand the matching dialog out, since a lambda may only
        // capture effectively final locals.
        MaterialDialog[] found = new MaterialDialog[1];
        AccountJobs.await("a dialog saying " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // getContentView is null-checked before its text is read; the final assignment is
            // always true once reached, as d is non-null there, and only stores the dialog when
            // the other checks pass.
            return d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getContentView() != null
                    && ((MaterialDialog) d).getContentView().getText().toString().contains(text)
                    && (found[0] = (MaterialDialog) d) != null;
        });
        return found[0];
    }

    @Test
    public void analysisTabShowsTheHomeworksTestBanksAndOpensOnesReport() throws Exception {
        OralTestBankListActivity screen = open(2, 2);
        // The analysis tab is polled until the test bank row appears; by then it also holds the
        // 通过率 label.
        AccountJobs.await("the oral test bank row", () -> rows(screen, OralAnalysisListFragment.class).contains("日常口语跟读"));
        assertTrue(rows(screen, OralAnalysisListFragment.class).contains("通过率"));
        AccountJobs.row(AccountJobs.findText(screen.getWindow().getDecorView(), "日常口语跟读")).performClick();
        Intent report = AccountJobs.nextStarted(screen);
        assertEquals(OralReportActivity.class.getName(), report.getComponent().getClassName());
        // The test bank id goes to the report as the String "3".
        assertEquals("3", report.getStringExtra("testbankId"));
    }

    @Test
    public void finishStatusTabShowsWhoFinished() throws Exception {
        OralTestBankListActivity screen = open(2, 2);
        // (?s) lets .* cross line breaks, so the pattern only needs each name directly followed by
        // its status line, 周小芳 before 吴小东.
        AccountJobs.await("the students' finish status",
                () -> rows(screen, HomeworkReportFragment.class).matches("(?s).*周小芳\n已完成\n.*吴小东\n未完成\n.*"));
    }

    @Test
    public void editLoadsTheHomeworkAndOpensItsEditScreen() throws Exception {
        OralTestBankListActivity screen = open(2, 2);
        shadowOf(screen).clickMenuItem(R.id.edit);
        Intent edit = AccountJobs.nextStarted(screen);
        assertEquals(HomeworkAssignActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("2", edit.getStringExtra("homeworkId"));
        // homeworkId goes out as "2" and type as 1, and the getEditHomework request shows the
        // homework was loaded from the server.
        assertEquals(1, edit.getIntExtra("type", 0));
        assertTrue(server.requests().contains("POST api/homework/getEditHomework"));
    }

    @Test
    public void deleteTakesTheClassOffTheHomeworkAndCloses() throws Exception {
        List<Object> events = new ArrayList<>();
        // Subscribed before the screen opens so no HomeworkDeletedEvent posted during the flow is
        // missed.
        RxBus.getInstance().ofType(HomeworkDeletedEvent.class).subscribe(events::add);
        OralTestBankListActivity screen = open(2, 2);
        // Delete is pressed only after the status request has gone out, so the menu acts on a
        // screen that has started loading.
        AccountJobs.awaitRequest(server, "POST api/homework/getHomeworkStatus");
        shadowOf(screen).clickMenuItem(R.id.delete);
        dialogSaying("确认删除当前作业吗").getActionButton(DialogAction.POSITIVE).performClick();
        AccountJobs.awaitFinish(screen);
        assertTrue(screen.isFinishing());
        assertFalse(events.isEmpty());
        synchronized (StubServer.shared()) {
            JsonObject homework = server.store().find("homework", "id", "2");
            // Either the homework is gone from the store or it no longer lists class 2; both pass,
            // but any jaldera_list entry with id 2 fails.
            if (homework != null) {
                for (JsonElement c : homework.getAsJsonArray("jaldera_list")) {
                    assertFalse(c.getAsJsonObject().get("id").getAsInt() == 2);
                }
            }
        }
    }

    @Test
    public void aProhibitingNoticeClosesTheScreenOnConfirm() throws Exception {
        synchronized (StubServer.shared()) {
            JsonObject homework = server.store().find("homework", "id", "1");
            // Homework 1 gets notice_status 2 and a hint before the screen opens, so its first
            // load carries the notice.
            homework.addProperty("notice_status", 2);
            homework.addProperty("notice_hint", "作业已过期");
        }
        OralTestBankListActivity screen = open(1, 1);
        MaterialDialog notice = dialogSaying("作业已过期");
        // The screen stays open while the notice shows and only finishes once it is confirmed.
        assertFalse(screen.isFinishing());
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        AccountJobs.awaitFinish(screen);
        assertTrue(screen.isFinishing());
    }
}
