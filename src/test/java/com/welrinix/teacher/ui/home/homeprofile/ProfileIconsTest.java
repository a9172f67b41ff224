/*
 * A Robolectric test of the profile tab's icon list, which is built from the personalCenter reply:
 * it taps each icon row and checks the screen it starts, and for the contact row it also checks
 * the URL it passes.
 */
package com.welrinix.teacher.ui.home.homeprofile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.profile.notice.NoticeListActivity;
import com.welrinix.teacher.ui.task.course.list.CourseListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.config2.WebUrls;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 22: each icon of the profile tab's server list opens its route (notices, classes, the contact page, courses). */
@RunWith(RobolectricTestRunner.class)
public class ProfileIconsTest {

    @Test
    public void eachIconOpensItsScreen() throws Exception {
        StubServer server = AccountJobs.server();
        HomeProfileFragment profile = AccountJobs.profileTab();
        // The rows come from this request, so the test waits for it before reading the list.
        AccountJobs.awaitRequest(server, "GET api/userInfo/teacher/personalCenter");
        RecyclerView icons = profile.getView().findViewById(R.id.rv);
        // Six rows are four icons plus two dividers; the second lambda reports the row count on
        // failure.
        AccountJobs.await("the icons", () -> {
            AccountJobs.layOut(icons);
            return icons.getChildCount() == 6;
        }, () -> icons.getChildCount() + " rows");
        Activity home = profile.requireActivity();
        // rows 2 and 5 are the dividers after each group
        int[] rows = {0, 1, 3, 4};
        String[] screens = {NoticeListActivity.class.getName(), HomeActivity.class.getName(),
                WebActivity.class.getName(), CourseListActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            // laid out again before each tap: the tab may have rebound its list in between
            AccountJobs.layOut(icons);
            icons.getChildAt(rows[i]).performClick();
            Intent next = AccountJobs.nextStarted(home);
            assertEquals(screens[i], next.getComponent().getClassName());
        }
        AccountJobs.layOut(icons);
        icons.getChildAt(3).performClick();
        // The contact row is tapped again to check that its url extra equals the contact URL.
        assertEquals(WebUrls.getContactUrl(), AccountJobs.nextStarted(home).getStringExtra("url"));
    }
}
