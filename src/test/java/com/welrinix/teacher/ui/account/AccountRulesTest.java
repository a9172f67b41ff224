/*
 * Runs the account screens against a fresh stub server from AccountJobs.server() and checks both
 * sides of each refusal: what the screen shows (a toast, or a DialogActivity intent) and what
 * reached the server (its request log or its store). Refusals made on the device (no agreement
 * ticked, differing passwords, no school permission) are proven by the missing request. Refusals
 * made by the server are first awaited by their request, then read from the "message" extra of the
 * next started activity.
 */
package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welrinix.lib.core.widget.DialogActivity;
import com.welrinix.teacher.ui.account.change.ChangePasswordActivity;
import com.welrinix.teacher.ui.account.findpwd.FindPwdCaptchaActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.account.register.RegisterMaterialActivity;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The checks the account screens make before and after asking the server: a missing agreement, passwords that
 * differ, the school-name permission, and the server's refusals of a wrong password or captcha (shown in the error dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void loginWithoutTheAgreementSendsNothing() throws Exception {
        // The agreement tick on hint_container is not clicked here, unlike in the wrong-password
        // test. So the toast can only come from the check on the device, and the request list must
        // lack the login POST.
        StubServer server = AccountJobs.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountJobs.type(login, R.id.user_phone, "13800000001");
        AccountJobs.type(login, R.id.user_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("POST api/auth/login"));
    }

    @Test
    public void wrongPasswordIsRefusedAndLoginStays() throws Exception {
        StubServer server = AccountJobs.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountJobs.type(login, R.id.user_phone, "13800000001");
        AccountJobs.type(login, R.id.user_pwd, "999999");
        // Ticking the agreement lets the login pass the check on the device; without it no request
        // would be sent and awaitRequest would have nothing to wait for.
        login.findViewById(R.id.hint_container).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // The dialog is started only after the server answers, so reading the started activities
        // before this wait could find none yet.
        AccountJobs.awaitRequest(server, "POST api/auth/login");
        Intent error = shadowOf(login).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), error.getComponent().getClassName());
        // The message is the server's refusal text with its code appended in parentheses, here 50,
        // the same form as the other server refusals below.
        assertEquals("手机号或密码错误(50)", error.getStringExtra("message"));
    }

    @Test
    public void registerPasswordsThatDifferAreNotSent() throws Exception {
        StubServer server = AccountJobs.server();
        // The phone and code extras let the material screen open directly, as if the captcha step
        // had already passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterMaterialActivity.class)
                .putExtra("phone", "13800000009").putExtra("code", "1234");
        RegisterMaterialActivity material = AccountJobs.open(RegisterMaterialActivity.class, intent);
        AccountJobs.type(material, R.id.nick_name, "李老师");
        AccountJobs.type(material, R.id.password, "abc123");
        // The two passwords differ only in their last character (abc123 against abc124), which is
        // enough to fail the comparison.
        AccountJobs.type(material, R.id.password_confirm, "abc124");
        material.findViewById(R.id.login_button).performClick();
        // Idling the main looper runs any work the click posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("POST api/auth/register"));
    }

    @Test
    public void wrongCaptchaIsRefusedAndFindPasswordStays() throws Exception {
        StubServer server = AccountJobs.server();
        FindPwdCaptchaActivity captcha = AccountJobs.open(FindPwdCaptchaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindPwdCaptchaActivity.class));
        AccountJobs.type(captcha, R.id.user_phone, "13800000001");
        AccountJobs.type(captcha, R.id.code, "4321");
        captcha.findViewById(R.id.submit_button).performClick();
        // No code was requested for this phone, so the typed 4321 reaches the captcha check
        // endpoint and the server refuses it there.
        AccountJobs.awaitRequest(server, "POST api/user/checkResetPasswordPwdSendCaptcha");
        Intent error = shadowOf(captcha).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("验证码错误(50)", error.getStringExtra("message"));
    }

    @Test
    public void onlyATeacherOfTypeThreeMayChangeTheSchool() throws Exception {
        AccountJobs.server();
        ProfileSettingActivity settings = AccountJobs.settings();
        settings.findViewById(R.id.school_container).performClick();
        assertEquals("没有权限修改学校信息!", ShadowToast.getTextOfLatestToast());
        // A null next activity shows the click stopped at the toast and did not open the
        // school-name screen.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        StubServer server = AccountJobs.server();
        // Logging in first gives the change-password screen an account whose stored password,
        // 123456, is what the last assertion expects to remain.
        AccountJobs.logIn("13800000001", "123456");
        ChangePasswordActivity change = AccountJobs.open(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        AccountJobs.type(change, R.id.password_old, "000000");
        AccountJobs.type(change, R.id.password, "654321");
        AccountJobs.type(change, R.id.password_confirm, "654321");
        change.findViewById(R.id.confirm).performClick();
        AccountJobs.awaitRequest(server, "POST api/userinfo/editPassword");
        assertEquals("原密码错误(50)", shadowOf(change).getNextStartedActivity().getStringExtra("message"));
        // Reading teacher id 1 back from the store shows that the refusal left the password
        // unchanged, not merely that a dialog appeared.
        assertEquals("123456", server.store().find("teachers", "id", 1).get("password").getAsString());
    }
}
