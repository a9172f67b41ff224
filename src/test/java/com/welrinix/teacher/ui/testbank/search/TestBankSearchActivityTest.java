/*
 * Runs a search from the test bank tab against the stub server, hands the search screen's result
 * back to home by hand, and checks the list home then starts and the history the server keeps. The
 * query is typed with spaces around it, while both the keyword extra and the stored his_query
 * record hold it trimmed. A second search screen built from the same intent then clears the
 * history, which is checked on the screen and in the store.
 */
package com.welrinix.teacher.ui.testbank.search;

import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.testbank.TestBankHomeFragment;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 12: a search from the test bank tab opens the list of what matches, and the stand-in keeps the query. */
@RunWith(RobolectricTestRunner.class)
public class TestBankSearchActivityTest {

    @Test
    public void searchFromTheTabListsWhatMatches() throws Exception {
        StubServer server = AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(1);
        // Idling lets the tab lay out so its search box exists before the loop clicks it.
        AccountJobs.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TestBankHomeFragment) {
                fragment.getView().findViewById(R.id.search_box).performClick();
            }
        }
        Intent searchIntent = nextStarted(home);
        TestBankSearchActivity search = Robolectric.buildActivity(TestBankSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(ViewIds.et_search)).setText(" 颜色 ");
        search.findViewById(ViewIds.tv_search).performClick();
        // The search screen finishes with a result instead of starting the list itself.
        assertTrue(search.isFinishing());
        // Robolectric does not pass results between activities by itself, so the search screen's
        // result code and intent are handed to home here, and home then starts the list.
        shadowOf(home).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        Intent listIntent = nextStarted(home);
        assertEquals("颜色", listIntent.getStringExtra("keyword"));
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, listIntent).setup().get();
        awaitText(list, "颜色单词听写");
        // The unrelated item missing from the list's rows shows the keyword filtered them.
        assertNull(findText(list.findViewById(R.id.fl_list), "动物单词配对"));
        // Exactly one history record holds the trimmed query.
        assertEquals(1, server.store().where("his_query", h -> "颜色".equals(h.get("query").getAsString())).size());

        // Back on the search screen, a touch on 清空历史 clears the history, and the history (that word and its list) no longer shows.
        TestBankSearchActivity again = Robolectric.buildActivity(TestBankSearchActivity.class, searchIntent).setup().get();
        // The history row for 颜色 is awaited on the new screen, since the history is loaded from
        // the server.
        AccountJobs.await(again, "the history", root -> findText(root.findViewById(R.id.rv_history), "颜色"));
        AccountJobs.touch(again, "清空历史");
        // Both the clear button's text and the history list must be gone before the store is
        // checked.
        AccountJobs.await("the history to go", () -> !AccountJobs.screen(again).contains("清空历史") && !again.findViewById(R.id.rv_history).isShown());
        assertTrue(server.store().where("his_query", h -> "颜色".equals(h.get("query").getAsString())).isEmpty());
    }
}
