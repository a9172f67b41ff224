/*
 * Robolectric tests that build HomeActivity after AccountJobs.signIn() and check its tabs, its
 * dashboard, its pop-up and its QR scan handling. The UI is driven by clicks and by faked activity
 * results. Each check then reads the Intent the shadow activity recorded, which shows the screen
 * that would open. Server-fed content arrives asynchronously, so every check first waits through
 * AccountJobs.await. A RecyclerView must also be laid out with layOut before getChildAt returns
 * anything. The text helper gathers all text under a view so that a row can be matched by its
 * label.
 */
package com.welrinix.teacher.ui.home;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import com.welrinix.teacher.ui.account.AccountJobs;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.home.home.HomePageFragment;
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileFragment;
import com.welrinix.teacher.ui.home.jaldera.HomeClassFragment;
import com.welrinix.teacher.ui.home.profile.notice.NoticeListActivity;
import com.welrinix.teacher.ui.home.publish.HomePublishFragment;
import com.welrinix.teacher.ui.home.testbank.TestBankHomeFragment;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 6: the signed-in teacher's home screen, its five tabs, the dashboard, the pop-up and the QR scan. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void dashboardShowsTheServersItemsAndEachOpensItsRoute() throws Exception {
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Only the fragment classes are compared, and containsAll ignores their order and any
        // extra fragments; the list's toString is the failure message.
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            tabs.add(f.getClass());
        }
        assertTrue(tabs.toString(), tabs.containsAll(List.of(HomePageFragment.class, TestBankHomeFragment.class,
                HomePublishFragment.class, HomeClassFragment.class, HomeProfileFragment.class)));

        // The unread pop-up of the stand-in is a text notice.
        await("the message pop-up", () -> ShadowDialog.getLatestDialog() != null);
        // Once await has seen a dialog, the latest dialog is the pop-up.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());

        // This takes the first fragment in the manager's list to be the dashboard.
        View page = home.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.rv);
        // More than five items means the server's data has been bound, not just the initial rows.
        await("the dashboard", () -> list.getAdapter().getItemCount() > 5);
        AccountJobs.layOut(list);
        // banner, four icons, notice, statistics header, its card, its image, the placeholder
        assertEquals(10, list.getAdapter().getItemCount());
        // Child 0 is the banner and children 1 to 4 are the four icons, so child 4 is the last
        // icon.
        View noticeIcon = list.getChildAt(4);
        assertTrue(text(noticeIcon).contains("消息通知"));
        noticeIcon.performClick();
        Intent next = nextStarted(home);
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());

        // the card of the statistics helper opens the class's homework list
        AccountJobs.layOut(list);
        // Counting from the banner at 0, the icons at 1 to 4, the notice at 5 and the statistics
        // header at 6, child 7 is the statistics card.
        list.getChildAt(7).performClick();
        assertEquals(TaskListActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        page.findViewById(R.id.qr_button).performClick();
        // The recorded start-for-result is used as the request that receiveResult answers below.
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A SCAN_RESULT that carries a code query parameter is routed like the route itself, to
        // the notice list.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "zxzj://teacher/notice/list?code=7"));
        assertEquals(NoticeListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void scanResultsWithoutACodeOrMeantForStudentsAreNotRouted() throws Exception {
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent scan = new Intent("com.google.zxing.client.android.SCAN");
        // The test starts the scan itself so that a pending request exists for receiveResult to
        // answer.
        home.startActivityForResult(scan, 0x0000c0de);
        // This drains the recorded start so it does not mix with later records.
        shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "zxzj://teacher/notice/list"));
        assertEquals("未识别到有效信息", ShadowToast.getTextOfLatestToast());
        home.startActivityForResult(scan, 0x0000c0de);
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "zxzj://teacher/notice/list?code=7&action=route"));
        assertEquals("请用在线助教学生App扫码", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any start that was posted, so the loop below also sees late
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The implicit scan intents have no component, which is why a null component counts as a
        // pass; any NoticeListActivity start fails the test.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertTrue(next.toString(), next.getComponent() == null
                    || !next.getComponent().getClassName().equals(NoticeListActivity.class.getName()));
        }
    }

    @Test
    public void aTokenTheServerNoLongerKnowsOpensTheLoginScreen() throws Exception {
        // reset() is called on the server right after signIn, which, per the test's name, leaves
        // the kept token unknown to it.
        AccountJobs.signIn().reset();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A one-element array lets the lambda record the found intent, because a lambda may only
        // capture effectively final locals.
        Intent[] login = new Intent[1];
        await("the login screen", () -> {
            // Each poll drains every recorded start and keeps a LoginActivity one, since other
            // screens may be started first.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                    login[0] = next;
                }
            }
            return login[0] != null;
        });
    }

    /**
     * A TextView gives its own text, a ViewGroup gives its children's text depth-first with a
     * space after each, and any other view gives an empty string; an icon row holding an ImageView
     * and a TextView reading 消息通知 yields " 消息通知 ", which contains the label.
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.append(text(g.getChildAt(i))).append(' ');
            }
        }
        return out.toString();
    }
}
