/*
 * Drives registration screen by screen: each next Intent is taken from the previous activity and
 * opened through AccountJobs, and the captcha is read back from the stub server after the send
 * request. After registering, the test checks the stored password and nickname. It then signs in
 * as the new teacher to show that the settings screen allows the school-name change. A second test
 * edits the phone after the code is submitted and checks that the next intent still carries the
 * phone and code that were checked.
 */
package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.change.ChangeSchoolNameActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.account.register.RegisterCaptchaActivity;
import com.welrinix.teacher.ui.account.register.RegisterMaterialActivity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
import com.welrinix.teacher.widget.GetCodeView;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Register: login screen -> captcha screen (the code the stand-in sent) -> nickname and password screen -> home, and
 * the stand-in holds the new teacher, of the type the app sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void captchaThenPasswordRegistersAndOpensHome() throws Exception {
        StubServer server = AccountJobs.server();
        AccountJobs.startUp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterCaptchaActivity.class.getName(), next.getComponent().getClassName());

        RegisterCaptchaActivity captcha = AccountJobs.open(RegisterCaptchaActivity.class, next);
        AccountJobs.type(captcha, R.id.user_phone, "13800000009");
        captcha.findViewById(R.id.hint_container).performClick();
        GetCodeView code = captcha.findViewById(R.id.get_code);
        code.onGetCodeClick();
        AccountJobs.awaitRequest(server, "POST api/auth/registerSendCaptcha");
        // AccountJobs.captcha reads the code the server issued for this phone, which exists only
        // after the awaited send request.
        AccountJobs.type(captcha, R.id.code, AccountJobs.captcha(server, "13800000009"));
        captcha.findViewById(R.id.confirm).performClick();
        next = AccountJobs.nextStarted(captcha);
        assertEquals(RegisterMaterialActivity.class.getName(), next.getComponent().getClassName());

        RegisterMaterialActivity material = AccountJobs.open(RegisterMaterialActivity.class, next);
        AccountJobs.type(material, R.id.nick_name, "李老师");
        AccountJobs.type(material, R.id.password, "abc123");
        AccountJobs.type(material, R.id.password_confirm, "abc123");
        // top to bottom: the nickname, the password, its confirmation, 注册, 联系我们
        AccountJobs.topToBottom(material, R.id.nick_name, R.id.password, R.id.password_confirm, R.id.login_button, R.id.title_text);
        // This touch is given the register button view itself rather than its text.
        AccountJobs.touch(material, material.findViewById(R.id.login_button));
        next = AccountJobs.nextStarted(material);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        JsonObject teacher = server.store().find("teachers", "phone", "13800000009");
        assertEquals("abc123", teacher.get("password").getAsString());
        assertEquals("李老师", teacher.getAsJsonObject("account").get("nickname").getAsString());

        // the app registers a type-3 account, the one whose settings may change the school's name
        ProfileSettingActivity settings = AccountJobs.settings("13800000009", "abc123");
        settings.findViewById(R.id.school_container).performClick();
        assertEquals(ChangeSchoolNameActivity.class.getName(), AccountJobs.nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void aPhoneEditedWhileTheCodeIsCheckedIsNotPassedOn() throws Exception {
        StubServer server = AccountJobs.server();
        AccountJobs.startUp();
        RegisterCaptchaActivity captcha = AccountJobs.open(RegisterCaptchaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterCaptchaActivity.class));
        AccountJobs.type(captcha, R.id.user_phone, "13800000009");
        // The agreement tick and the code request repeat the first test's steps, so the late phone
        // edit is the only new input.
        captcha.findViewById(R.id.hint_container).performClick();
        ((GetCodeView) captcha.findViewById(R.id.get_code)).onGetCodeClick();
        AccountJobs.awaitRequest(server, "POST api/auth/registerSendCaptcha");
        String sent = AccountJobs.captcha(server, "13800000009");
        AccountJobs.type(captcha, R.id.code, sent);
        // The confirm click starts the code check, and the phone is changed before the next screen
        // is read, so the edit lands while the check is still running.
        captcha.findViewById(R.id.confirm).performClick();
        AccountJobs.type(captcha, R.id.user_phone, "13800000008");
        Intent next = AccountJobs.nextStarted(captcha);
        // The next screen must receive the phone that was checked (…09) and the code that was
        // sent, not the edited …08.
        assertEquals("13800000009", next.getStringExtra("phone"));
        assertEquals(sent, next.getStringExtra("code"));
    }
}
