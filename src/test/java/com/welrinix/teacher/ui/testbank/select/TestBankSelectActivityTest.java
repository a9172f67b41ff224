/*
 * Checks that choosing a test bank item tied to a textbook anti-theft code (正版码) shows a notice
 * before the homework assign screen opens. The test signs in, follows the assign route from home
 * to the test bank list, ticks one item and opens the selection screen. Creating homework from
 * there must show the notice. Ticking the notice's opt-out box and confirming must open the assign
 * screen and store a first-time flag as false. A second create must then go straight to the assign
 * screen with no notice in between.
 */
package com.welrinix.teacher.ui.testbank.select;

import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An item bound to a textbook's anti-theft code is told of before the assign screen opens, until the teacher opts out. */
@RunWith(RobolectricTestRunner.class)
public class TestBankSelectActivityTest {

    @Test
    public void antiTheftItemIsToldOfOnce() throws Exception {
        // Signing in first matters because every later screen loads its data through the signed-in
        // session.
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Navigating the assign route from home starts the test bank list, which the next line
        // picks up from home's started intents.
        RouteNavigator.navigate(home, "zxzj://teacher/task/homework/assign");
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
        // Ticks the named item's add box in the list; the row is found by the text it shows.
        listRow(list, "期中阅读理解").findViewById(R.id.cb_add).performClick();
        // The selected-count view opens the selection screen with the ticked items, which is why
        // it is started from the list.
        list.findViewById(R.id.tv_selected).performClick();
        TestBankSelectActivity select = Robolectric.buildActivity(TestBankSelectActivity.class, nextStarted(list)).setup().get();
        // Waits for the selection screen to load and show the ticked item before acting on it.
        awaitText(select, "期中阅读理解");
        select.findViewById(R.id.tv_create_homework).performClick();
        // The notice comes up asynchronously, so the wait checks both that the newest dialog is a
        // MaterialDialog and that its text names the anti-theft code; a different dialog would not
        // satisfy it.
        AccountJobs.await("the notice", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains("正版码"));
        MaterialDialog notice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Checking the prompt box is the opt-out: confirming with it ticked is what writes
        // isFirstTime as false.
        notice.setPromptCheckBoxChecked(true);
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = nextStarted(select);
        assertEquals(HomeworkAssignActivity.class.getName(), next.getComponent().getClassName());
        // Reads the same private preferences file the screen writes; the default of true makes the
        // assertion fail if the key was never written.
        assertFalse(select.getSharedPreferences("theftDialog", Context.MODE_PRIVATE).getBoolean("isFirstTime", true));

        // Opted out: the next time goes straight on.
        select.findViewById(R.id.tv_create_homework).performClick();
        // No notice is handled this time, so the assign screen must be the very next intent the
        // selection screen starts.
        assertEquals(HomeworkAssignActivity.class.getName(), nextStarted(select).getComponent().getClassName());
    }
}
