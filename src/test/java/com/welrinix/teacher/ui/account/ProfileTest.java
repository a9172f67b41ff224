/*
 * Starts the app and opens the profile tab of the home screen. It checks the account name, then
 * the first entry of the icon list, which is filled from the personal center request. Tapping the
 * name leads to the nickname screen, and the saved nickname is confirmed in the stub server's
 * store.
 */
package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.change.ChangeNickNameActivity;
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileFragment;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The profile tab, from the home screen: the account's name and the server's icon list; the nickname changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void profileTabShowsTheAccountAndChangesTheNickname() throws Exception {
        StubServer server = AccountJobs.server();
        AccountJobs.startUp();
        HomeProfileFragment profile = AccountJobs.profileTab();
        View tab = profile.getView();
        assertEquals("王老师", ((TextView) tab.findViewById(R.id.name)).getText().toString());
        // The name is asserted before this wait, but the icon list is read only after the personal
        // center GET has been answered.
        AccountJobs.awaitRequest(server, "GET api/userInfo/teacher/personalCenter");
        RecyclerView icons = tab.findViewById(R.id.rv);
        assertEquals("消息通知", ((TextView) icons.getChildAt(0).findViewById(R.id.db_2)).getText().toString());

        tab.findViewById(R.id.name).performClick();
        Intent next = AccountJobs.nextStarted(profile.requireActivity());
        assertEquals(ChangeNickNameActivity.class.getName(), next.getComponent().getClassName());
        ChangeNickNameActivity change = AccountJobs.open(ChangeNickNameActivity.class, next);
        AccountJobs.type(change, R.id.nick_name, "王小明");
        // top to bottom: the nickname, its rule, 保存, 联系我们
        AccountJobs.topToBottom(change, R.id.nick_name, R.id.hint_text, R.id.corner_text_view, R.id.title_text);
        AccountJobs.touch(change, "保存");
        AccountJobs.awaitFinish(change);
        assertEquals("王小明", server.store().find("teachers", "id", 1)
                .getAsJsonObject("account").get("nickname").getAsString());
    }
}
