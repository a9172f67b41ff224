package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountStore;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.account.change.ChangeNickNameActivity;
import com.welrinix.teacher.ui.account.change.ChangePasswordActivity;
import com.welrinix.teacher.ui.account.change.ChangeSchoolNameActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileFragment;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * The profile tab (nickname) and its settings (password, school name, log out), from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private HomeActivity home;

    /** Logs in, lands on home, and turns to the profile tab (the fifth); returns that tab's view. */
    private View profileTab() throws Exception {
        Intent next = AccountJobs.logIn("13800000001", "123456");
        home = AccountJobs.open(HomeActivity.class, next);
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeProfileFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no profile tab");
    }

    private ProfileSettingActivity settings(View tab) throws Exception {
        tab.findViewById(R.id.arrow_view).performClick();
        return AccountJobs.open(ProfileSettingActivity.class, AccountJobs.nextStarted(home));
    }

    @Test
    public void profileTabShowsTheAccountAndChangesTheNickname() throws Exception {
        StubServer server = AccountJobs.server();
        View tab = profileTab();
        assertEquals("王老师", ((TextView) tab.findViewById(R.id.name)).getText().toString());

        tab.findViewById(R.id.name).performClick();
        Intent next = AccountJobs.nextStarted(home);
        assertEquals(ChangeNickNameActivity.class.getName(), next.getComponent().getClassName());
        ChangeNickNameActivity change = AccountJobs.open(ChangeNickNameActivity.class, next);
        AccountJobs.type(change, R.id.nick_name, "王小明");
        change.findViewById(R.id.corner_text_view).performClick();
        AccountJobs.awaitFinish(change);
        assertEquals("王小明", server.store().find("teachers", "id", 1)
                .getAsJsonObject("account").get("nickname").getAsString());
    }

    @Test
    public void settingsChangeThePassword() throws Exception {
        StubServer server = AccountJobs.server();
        ProfileSettingActivity settings = settings(profileTab());
        assertEquals("138****0001", ((TextView) settings.findViewById(R.id.phone_intro)).getText().toString());

        settings.findViewById(R.id.pwd_change_container).performClick();
        ChangePasswordActivity change = AccountJobs.open(ChangePasswordActivity.class, AccountJobs.nextStarted(settings));
        AccountJobs.type(change, R.id.password_old, "123456");
        AccountJobs.type(change, R.id.password, "654321");
        AccountJobs.type(change, R.id.password_confirm, "654321");
        change.findViewById(R.id.confirm).performClick();
        AccountJobs.awaitFinish(change);
        assertEquals("654321", server.store().find("teachers", "id", 1).get("password").getAsString());
    }

    @Test
    public void settingsChangeTheSchoolNameOfATeacherOfTypeThree() throws Exception {
        StubServer server = AccountJobs.server();
        server.store().find("teachers", "id", 1).getAsJsonObject("account").getAsJsonObject("type").addProperty("id", 3);
        ProfileSettingActivity settings = settings(profileTab());

        settings.findViewById(R.id.school_container).performClick();
        ChangeSchoolNameActivity change = AccountJobs.open(ChangeSchoolNameActivity.class, AccountJobs.nextStarted(settings));
        AccountJobs.type(change, R.id.school_name, "第二小学");
        change.findViewById(R.id.confirm).performClick();
        AccountJobs.awaitFinish(change);
        assertEquals("第二小学", server.store().find("teachers", "id", 1)
                .getAsJsonObject("account").getAsJsonObject("school").get("name").getAsString());
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        AccountJobs.server();
        ProfileSettingActivity settings = settings(profileTab());

        settings.findViewById(R.id.tv_exit).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = AccountJobs.nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AccountStore.getOauth());
    }
}
