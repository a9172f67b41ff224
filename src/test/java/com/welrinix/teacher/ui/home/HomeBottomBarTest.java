/*
 * Robolectric tests of HomeActivity's bottom bar and its ViewPager. Before the activity is built,
 * the first test edits the stub server's button list and notice records, so the badges the bar
 * draws come from that edited data. It then checks the layout and the badges and taps items to
 * turn the pager. The second test opens a class-list route and checks which page is current.
 */
package com.welrinix.teacher.ui.home;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 6: the bottom bar: five icons in one row, the server's badges (the unread count), a tap turns the pager to its tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomBarTest {

    @Test
    public void fiveIconsInOneRowWithTheServersBadgesAndEachTapTurnsThePage() throws Exception {
        StubServer server = AccountJobs.signIn();
        JsonArray buttons = server.store().doc("pages").getAsJsonArray("api/user/getTeacherAppBottomButton");
        // A non-null reminder on the second button is what its small dot should follow; the first
        // button, left unchanged, is the control.
        buttons.get(1).getAsJsonObject().addProperty("reminder", " ");
        // the profile tab's badge counts the teacher's unread notices: two in the seed, one of them read here
        server.store().find("notices", "id", 2).addProperty("has_read", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView bar = home.findViewById(R.id.bottom_rv);
        // The bar is laid out again on every poll, because the badges arrive after the first
        // layout; the wait needs both five children and the fifth item's count badge showing.
        await("the server's badges", () -> {
            layOut(bar);
            return bar.getChildCount() == 5
                    && bar.getChildAt(4).findViewById(R.id.reminder_text).getVisibility() == View.VISIBLE;
        });

        // The same top for all five items means they sit in one row, and each icon must have a
        // drawable loaded.
        for (int i = 0; i < 5; i++) {
            assertEquals(bar.getChildAt(0).getTop(), bar.getChildAt(i).getTop());
            assertNotNull(((ImageView) bar.getChildAt(i).findViewById(R.id.img_icon)).getDrawable());
        }
        // Two notices are seeded and one was marked read, so one unread remains.
        assertEquals("1", ((TextView) bar.getChildAt(4).findViewById(R.id.reminder_text)).getText().toString());
        assertEquals(View.VISIBLE, bar.getChildAt(1).findViewById(R.id.reminder_small).getVisibility());
        assertEquals(View.GONE, bar.getChildAt(0).findViewById(R.id.reminder_small).getVisibility());

        ViewPager pages = home.findViewById(R.id.hack_vp);
        // The bar's item index equals the pager page index, so tapping item 2 turns the pager to
        // page 2.
        bar.getChildAt(2).performClick();
        assertEquals(2, pages.getCurrentItem());
        bar.getChildAt(4).performClick();
        assertEquals(4, pages.getCurrentItem());
    }

    @Test
    public void theClassListRouteOpensHomeOnTheClassTab() throws Exception {
        AccountJobs.signIn();
        HomeActivity home = AccountJobs.route("zxzj://teacher/class/list", HomeActivity.class);
        // Page 3 is the class tab.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.hack_vp)).getCurrentItem());
    }
}
