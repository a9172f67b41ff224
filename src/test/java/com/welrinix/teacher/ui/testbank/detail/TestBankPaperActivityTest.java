/*
 * Opens a locked paper from the list reached by the paper assign route, enters a wrong and then a
 * right password in its dialog, and checks the paper screen that opens. The wrong password must
 * bring a toast and start nothing. The right one starts TestBankPaperActivity; the screen built
 * from that intent must show only the paper's name in its top container.
 */
package com.welrinix.teacher.ui.testbank.detail;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Job 13: a locked paper of the list asks for its password (api/game/checkPassword) and then opens. */
@RunWith(RobolectricTestRunner.class)
public class TestBankPaperActivityTest {

    @Test
    public void lockedPaperOpensWithItsPasswordOnly() throws Exception {
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // What the publish tab's "assign a paper" icon does.
        RouteNavigator.navigate(home, "zxzj://teacher/task/paper/assign");
        Intent listIntent = nextStarted(home);
        // The assign-paper route passes label_type "3" to the list it starts.
        assertEquals("3", listIntent.getStringExtra("label_type"));
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, listIntent).setup().get();
        AccountJobs.listRow(list, "期中模拟卷（加密）").performClick();

        // The password dialog is picked among all shown dialogs by its et_pwd field, as other
        // dialogs may have shown as well.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.et_pwd) != null).findFirst().get();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText("1234");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Awaited because the refusal only comes once the password check has been answered.
        await("the refusal", () -> "密码错误!".equals(ShadowToast.getTextOfLatestToast()));
        // Null means the refusal started no screen.
        assertNull(shadowOf(list).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.et_pwd)).setText("8888");
        // The same dialog stays open and takes the second password.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent paper = nextStarted(list);
        assertEquals(TestBankPaperActivity.class.getName(), paper.getComponent().getClassName());
        TestBankPaperActivity screen = Robolectric.buildActivity(TestBankPaperActivity.class, paper).setup().get();
        awaitText(screen, "期中阅读理解");
        // Nothing answers 编辑, 分享 or 删除 under the paper's name, so they do not show (分享 of the bottom bar does).
        String top = AccountJobs.texts(screen.findViewById(R.id.cl_top_container));
        // The whole joined text is compared rather than searched, so any other text showing in the
        // top container fails the test.
        assertEquals("期中模拟卷（加密）\n", top);
    }
}
