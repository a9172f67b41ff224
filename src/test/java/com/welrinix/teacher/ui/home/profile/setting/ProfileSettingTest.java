/*
 * Robolectric tests of ProfileSettingActivity, opened through AccountJobs.settings(). Each change
 * test taps a row, builds the started activity with AccountJobs.open, types into its fields and
 * confirms. It then checks the teacher with id 1 in the server's store, or AccountStore. The
 * school-name helper first sets that teacher's account type id to 3 and only then opens the
 * settings screen. The log-out test checks that the token is cleared and that the login screen is
 * started.
 */
package com.welrinix.teacher.ui.home.profile.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.core.widget.DialogActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.account.change.ChangePasswordActivity;
import com.welrinix.teacher.ui.account.change.ChangePhoneActivity;
import com.welrinix.teacher.ui.account.change.ChangeSchoolNameActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.setting.url.ModifyUrlActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StubServer;

/**
 * The settings screen, opened from the profile tab: phone, password, school name, cache, the hidden base-URL screen,
 * log out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingTest {

    @Test
    public void settingsChangeThePassword() throws Exception {
        StubServer server = AccountJobs.server();
        ProfileSettingActivity settings = AccountJobs.settings();
        // The phone 13800000001 is shown with its middle four digits masked.
        assertEquals("138****0001", ((TextView) settings.findViewById(R.id.phone_intro)).getText().toString());
        // no WeChat QR kept: 未上传 in place of its image
        assertEquals(View.VISIBLE, settings.findViewById(R.id.qr_code_intro).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.iv_qr_code).getVisibility());

        settings.findViewById(R.id.pwd_change_container).performClick();
        ChangePasswordActivity change = AccountJobs.open(ChangePasswordActivity.class, AccountJobs.nextStarted(settings));
        AccountJobs.type(change, R.id.password_old, "123456");
        AccountJobs.type(change, R.id.password, "654321");
        AccountJobs.type(change, R.id.password_confirm, "654321");
        change.findViewById(R.id.confirm).performClick();
        AccountJobs.awaitFinish(change);
        // A finished activity alone is not enough; the stored password must be the new one.
        assertEquals("654321", server.store().find("teachers", "id", 1).get("password").getAsString());
    }

    @Test
    public void settingsChangeTheSchoolNameOfATeacherOfTypeThree() throws Exception {
        StubServer server = AccountJobs.server();
        AccountJobs.awaitFinish(changeSchoolName(server, "第二小学"));
        assertEquals("第二小学", schoolName(server));
    }

    @Test
    public void aSchoolNameOfSpacesIsRefusedAndTheNameStays() throws Exception {
        StubServer server = AccountJobs.server();
        ChangeSchoolNameActivity change = changeSchoolName(server, "  ");
        // A name of only spaces is refused through a DialogActivity message, the activity stays
        // open and the stored name keeps its seeded value.
        Intent error = AccountJobs.nextStarted(change);
        assertEquals(DialogActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("请输入学校名称(50)", error.getStringExtra("message"));
        assertFalse(change.isFinishing());
        assertEquals("实验小学", schoolName(server));
    }

    /** A teacher of type three (one who names his school) sends this school name from the settings screen. */
    private static ChangeSchoolNameActivity changeSchoolName(StubServer server, String name) throws InterruptedException {
        // The type is changed before settings is opened, so the screen is built for a type-three
        // teacher.
        server.store().find("teachers", "id", 1).getAsJsonObject("account").getAsJsonObject("type").addProperty("id", 3);
        ProfileSettingActivity settings = AccountJobs.settings();

        settings.findViewById(R.id.school_container).performClick();
        ChangeSchoolNameActivity change = AccountJobs.open(ChangeSchoolNameActivity.class, AccountJobs.nextStarted(settings));
        AccountJobs.type(change, R.id.school_name, name);
        change.findViewById(R.id.confirm).performClick();
        return change;
    }

    private static String schoolName(StubServer server) {
        // The name is read from the account's school object in the server's store.
        return server.store().find("teachers", "id", 1).getAsJsonObject("account").getAsJsonObject("school").get("name").getAsString();
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        AccountJobs.server();
        ProfileSettingActivity settings = AccountJobs.settings();

        settings.findViewById(R.id.tv_exit).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the log-out.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The token is gone at once, before the posted account value is applied.
        assertEquals("", AccountStore.getToken());
        Intent next = AccountJobs.nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The oauth data is cleared as well as the token.
        assertNull(AccountStore.getOauth());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void settingsChangeThePhone() throws Exception {
        StubServer server = AccountJobs.signIn();
        ProfileSettingActivity settings = AccountJobs.settings();

        settings.findViewById(R.id.phone_container).performClick();
        ChangePhoneActivity change = AccountJobs.open(ChangePhoneActivity.class, AccountJobs.nextStarted(settings));
        AccountJobs.type(change, R.id.user_phone, "13900000001");
        change.findViewById(R.id.get_code).performClick();
        // The test waits for the code request so that the server has a captcha to read back for
        // the new phone.
        AccountJobs.awaitRequest(server, "POST api/userinfo/editPhoneSendCaptcha");
        AccountJobs.type(change, R.id.code, AccountJobs.captcha(server, "13900000001"));
        AccountJobs.type(change, R.id.user_pwd, "123456");
        // top to bottom: the current phone, the new phone, the code with 获取验证码, the voice-code link, the password, 确定, 联系我们
        AccountJobs.topToBottom(change, R.id.subtitle, R.id.user_phone, R.id.code_view, R.id.voice_verify, R.id.user_pwd, R.id.submit_button, R.id.label);
        AccountJobs.touch(change, "确定");
        AccountJobs.awaitFinish(change);
        assertEquals("13900000001", server.store().find("teachers", "id", 1).get("phone").getAsString());
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        AccountJobs.server();
        ProfileSettingActivity settings = AccountJobs.settings();
        TextView size = settings.findViewById(R.id.cache_size);

        settings.findViewById(R.id.clear_cache_container).performClick();
        // The text is polled up to 100 times, about 70 ms each, until it reads 0B; contentEquals
        // compares it as a CharSequence.
        for (int i = 0; i < 100 && !"0B".contentEquals(size.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("0B", size.getText().toString());
    }

    @Test
    public void theHiddenBaseUrlScreenListsTheServerBranches() throws Exception {
        StubServer server = AccountJobs.server();
        ProfileSettingActivity settings = AccountJobs.settings();

        settings.findViewById(R.id.url_change_container).performClick();
        Activity urls = AccountJobs.open(ModifyUrlActivity.class, AccountJobs.nextStarted(settings));
        // The list comes from this request, so the test waits for it; a single branch is expected.
        AccountJobs.awaitRequest(server, "GET api/common/getDevBranch");
        RecyclerView list = urls.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("branch: local", ((TextView) list.getChildAt(0).findViewById(R.id.db_2)).getText().toString());
    }
}
