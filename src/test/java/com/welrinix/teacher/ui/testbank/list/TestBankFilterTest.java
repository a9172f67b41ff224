/*
 * Drives the test bank list opened from a grade label of home's second tab against the stub
 * server, with each test starting from listOf. The tests narrow the list through the filter drawer
 * and, at phone size, through the strip's popup; load the second page; unlock a locked paper once;
 * and check that a label page entry with an empty group leaves the others working. Narrowing is
 * checked by awaiting until a text of the old rows is gone from the list view and then awaiting a
 * text of the new rows.
 */
package com.welrinix.teacher.ui.testbank.list;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.testbank.TestBankHomeFragment;
import com.welrinix.teacher.ui.testbank.detail.TestBankPaperActivity;
import com.welrinix.teacher.widget.RefreshLayout;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Job 12: the list opened from a label of the test bank tab, narrowed in the filter drawer, paged, and a locked row. */
@RunWith(RobolectricTestRunner.class)
public class TestBankFilterTest {

    /** Home, second tab, a grade label: the list the app opens for it. */
    private static TestBankListActivity listOf(String grade) throws Exception {
        // Page 1 of the ViewPager is the test bank tab; the await polls home's fragments until its
        // view holds the grade text, clicks it, and the list is built from the intent home
        // started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(1);
        AccountJobs.await(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TestBankHomeFragment) {
                    return fragment.getView();
                }
            }
            return null;
        }, "labels", root -> findText(root, grade)).performClick();
        return Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
    }

    @Test
    public void drawerLabelNarrowsTheList() throws Exception {
        AccountJobs.signIn();
        TestBankListActivity list = listOf("四年级");
        // A row is awaited first so the filter acts on a loaded list.
        awaitText(list, "期中模拟卷（加密）");
        list.findViewById(R.id.tv_filter).performClick();
        View drawer = list.findViewById(R.id.fl_drawer);
        ((View) AccountJobs.await(() -> drawer, "the drawer's labels", root -> findText(root, "单词")).getParent()).performClick();
        View rows = list.findViewById(R.id.fl_list);
        // The lambda returns the root only once no 期中 text is left, so the await ends when the
        // reading items have gone.
        AccountJobs.await(() -> rows, "the reading items to leave the list", root -> findText(root, "期中") == null ? root : null);
        awaitText(list, "日常口语跟读");
    }

    /** At phone size: the strip's 年级 touched shows its labels in a popup; 四年级 and 确定 touched there narrow the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void stripGradeTouchedNarrowsTheList() throws Exception {
        AccountJobs.signIn();
        TestBankListActivity list = listOf("三年级");
        awaitText(list, "动物单词配对");
        touch(list, "年级");
        // The popup is reached through the application's latest popup window; its root view is the
        // window that getLocationInWindow measures against.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
        // A one-element array lets the polling lambda hand the found view out.
        TextView[] grade = new TextView[1];
        AccountJobs.await("the popup's labels", () -> (grade[0] = findText(popup, "四年级")) != null);
        touchInPopup(popup, grade[0]);
        touchInPopup(popup, popup.findViewById(R.id.tv_sure));
        View rows = list.findViewById(R.id.fl_list);
        AccountJobs.await(() -> rows, "the third-grade items to leave the list", root -> findText(root, "动物") == null ? root : null);
        awaitText(list, "期中模拟卷（加密）");
    }

    /** Touches the middle of where the view shows in the popup's window, once it shows there with some size. */
    private static void touchInPopup(View popup, View view) throws InterruptedException {
        // A view not yet laid out has zero width and height, which would put the touch at its
        // corner instead of its middle.
        AccountJobs.await("a shown " + view, () -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at 40,100 that is 200 by 60 is touched at 140,130.
        AccountJobs.touch(popup, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        // Idling lets the popup act on this touch before the next one is sent.
        AccountJobs.idle();
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() throws Exception {
        StubServer server = AccountJobs.signIn();
        // Adds 25 copies of testbank 1 with ids 100 to 124 and names 单词练习0 to 单词练习24, so grade
        // three has more items than one page holds.
        for (int i = 0; i < 25; i++) {
            JsonObject copy = server.store().find("testbanks", "id", "1").deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            copy.addProperty("name", "单词练习" + i);
            server.store().list("testbanks").add(copy);
        }
        TestBankListActivity list = listOf("三年级");
        awaitText(list, "动物单词配对");
        RecyclerView rows = list.findViewById(R.id.fl_list).findViewById(R.id.rv);
        // The first page holds 20 rows.
        assertEquals(20, rows.getAdapter().getItemCount());
        // What a release past the list's end does.
        ((RefreshLayout) rows.getParent()).setLoading(true);
        // 29 is the count once the second page's 9 rows are appended to the first 20.
        await("the second page", () -> rows.getAdapter().getItemCount() == 29);
    }

    /** A locked paper among topics: its password opens it, and then it stays open (the rows of other types are left as they are). */
    @Test
    public void lockedPaperAmongTopicsOpensWithItsPassword() throws Exception {
        AccountJobs.signIn();
        TestBankListActivity list = listOf("四年级");
        awaitText(list, "日常口语跟读");
        listRow(list, "期中模拟卷（加密）").performClick();
        // The password dialog is picked among shown dialogs by its et_pwd field.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.et_pwd) != null).findFirst().get();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText("8888");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent paper = nextStarted(list);
        assertEquals(TestBankPaperActivity.class.getName(), paper.getComponent().getClassName());
        // The right password also closes the dialog.
        assertFalse(dialog.isShowing());
        // Unlocked now: a second tap opens it without asking again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        listRow(list, "期中模拟卷（加密）").performClick();
        assertEquals(TestBankPaperActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** A page entry that comes without groups is passed over: the entries after it still show their labels. */
    @Test
    public void pageEntryWithoutGroupsLeavesTheOthersShown() throws Exception {
        StubServer server = AccountJobs.signIn();
        // Holding the server's lock keeps the stub server from answering while the page entries
        // are replaced.
        synchronized (server) {
            JsonObject pages = server.store().doc("pages");
            // The new entry, with an empty group array, is put ahead of all the seeded entries.
            JsonArray entries = JsonParser.parseString("[{\"title\": \"按教材\", \"isChecked\": 0, \"group\": []}]").getAsJsonArray();
            entries.addAll(pages.getAsJsonArray("api/labelrebuild/getTestbankHomePageLabelList"));
            pages.add("api/labelrebuild/getTestbankHomePageLabelList", entries);
        }
        // A 四年级 row showing means the grade label after the empty entry still showed and opened
        // the list.
        awaitText(listOf("四年级"), "期中模拟卷（加密）");
    }
}
