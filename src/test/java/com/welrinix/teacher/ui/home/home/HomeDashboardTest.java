/*
 * Robolectric tests of the dashboard list in HomeActivity's first fragment and of the image
 * pop-up. The banner and icon taps are checked through the next started Intent. The icon for the
 * class tab routes back into HomeActivity, so the test feeds that intent back through
 * controller.newIntent. The pop-up test seeds the server's unread-notice reply with an image
 * pop-up, taps it and waits for the record the server stores. The last test adds a banner between
 * a pause and a resume and measures the indicator's width.
 */
package com.welrinix.teacher.ui.home.home;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.MessageDialog;
import com.welrinix.teacher.ui.home.profile.notice.NoticeListActivity;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubs.server.StubServer;

/** Job 6: the dashboard's banner and icons each open their route; the image pop-up routes and is recorded. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Test
    public void theBannerAndEachIconOpenTheirScreens() throws Exception {
        AccountJobs.signIn();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The dashboard list is taken from the first fragment's view.
        RecyclerView list = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        await("the dashboard", () -> list.getAdapter().getItemCount() > 5);
        layOut(list);

        // The banner's image sits in child 0.
        list.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(TestBankTopicActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // 布置练习, 布置试卷 (the test bank list, as homework or as paper), 我的班级 (the class tab), 消息通知
        String[] screens = {TestBankListActivity.class.getName(), TestBankListActivity.class.getName(),
                HomeActivity.class.getName(), NoticeListActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            // Children 1 to 4 are the four icons, in the order of the screens array.
            list.getChildAt(1 + i).performClick();
            Intent next = nextStarted(home);
            assertEquals(screens[i], next.getComponent().getClassName());
            if (i == 2) {
                // home is a single task: the route comes back to it and turns it to the class tab
                controller.newIntent(next);
                assertEquals(3, ((ViewPager) home.findViewById(R.id.hack_vp)).getCurrentItem());
            }
        }
    }

    @Test
    public void theImagePopupOpensItsRouteOnceAndTheTapIsRecorded() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The image pop-up is shown once and routes to the notice list; popup_content is the key
        // its tap record is stored under, and the close button reuses the banner image.
        JsonObject popup = JsonParser.parseString("{\"type\":\"image\",\"notice_type\":\"once\",\"text\":null,"
                + "\"popup_content\":\"notice-2\",\"image\":{\"id\":2,\"url\":\"" + server.baseUrl()
                + "files/banner.png\",\"width\":600,\"height\":800,\"can_play\":1,\"route\":\"zxzj://teacher/notice/list\","
                + "\"close_button\":{\"url\":\"" + server.baseUrl() + "files/banner.png\",\"location\":{\"x\":\"right\",\"y\":\"top\"}}}}")
                .getAsJsonObject();
        // The object is stored under the endpoint's path in the pages document, which is where the
        // server's reply for that request is taken from.
        server.store().doc("pages").add("api/notice/unreadNotice_v2", popup);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for a MessageDialog specifically skips any other dialog shown earlier.
        await("the pop-up", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        ArrayList<View> image = new ArrayList<>();
        // The pop-up image is found by its content description, which equals its route.
        dialog.getWindow().getDecorView().findViewsWithText(image, "zxzj://teacher/notice/list",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        image.get(0).performClick();
        // The tap closes the dialog as well as routing.
        assertFalse(dialog.isShowing());
        assertEquals(NoticeListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The record is sent asynchronously, so the test polls the server's store until it is
        // there; its action must be "enter".
        await("the tap to be recorded", () -> !server.store().where("popup_records", "popup_content", "notice-2").isEmpty());
        assertEquals("enter", server.store().where("popup_records", "popup_content", "notice-2").get(0)
                .get("action").getAsString());
    }

    @Test
    public void aBannerAddedMeanwhileGetsItsDotWhenTheDashboardComesBack() throws Exception {
        StubServer server = AccountJobs.signIn();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView list = controller.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        await("the dashboard", () -> list.getAdapter().getItemCount() > 5);
        layOut(list);
        // The indicator's width, laid out with the seeded banners, is taken as the width of one
        // dot.
        int oneDot = ((IndicatorView) list.getChildAt(0).findViewById(R.id.indicator)).getWidth();

        JsonArray banners = server.store().doc("pages").getAsJsonObject("api/user/getTeacherMobileHomePage")
                .getAsJsonObject("banner").getAsJsonArray("list");
        // deepCopy adds an independent second banner rather than the same element twice.
        banners.add(banners.get(0).deepCopy());
        // The pause and resume bring the dashboard back, and the test expects it to load the
        // banners again at that point.
        controller.pause().resume();
        await("the second banner", () -> {
            layOut(list);
            return list.getChildAt(0).findViewById(R.id.indicator).getVisibility() == View.VISIBLE;
        });
        layOut(list);
        // two dots and the 5dp gap between them
        int gap = (int) (5 * list.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(2 * oneDot + gap, list.getChildAt(0).findViewById(R.id.indicator).getWidth());
    }
}
