/*
 * Walks through the password reset, from the forgotten-password link on the login screen, through
 * the captcha screen, to the new-password screen. Each step's started Intent is passed to the next
 * AccountJobs.open call. The captcha is read back from the stub server once the send request has
 * arrived, the vertical order of the captcha form is checked at a fixed 360x640dp size, and the
 * new password is confirmed in the server store.
 */
package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrinix.teacher.ui.account.findpwd.FindPwdCaptchaActivity;
import com.welrinix.teacher.ui.account.findpwd.FindPwdMaterialActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.widget.GetCodeView;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Find the password: login screen -> captcha screen -> new password; the stand-in stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPwdTest {

    /**
     * The fixed screen qualifiers make the view positions compared in the loop below the same on
     * every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void captchaThenNewPasswordResetsIt() throws Exception {
        StubServer server = AccountJobs.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_pwd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPwdCaptchaActivity.class.getName(), next.getComponent().getClassName());

        FindPwdCaptchaActivity captcha = AccountJobs.open(FindPwdCaptchaActivity.class, next);
        AccountJobs.type(captcha, R.id.user_phone, "13800000001");
        ((GetCodeView) captcha.findViewById(R.id.code_button)).onGetCodeClick();
        // The captcha lookup below needs this send request to have reached the server, so the wait
        // must come first.
        AccountJobs.awaitRequest(server, "POST api/user/resetPasswordPwdSendCaptcha");
        AccountJobs.type(captcha, R.id.code, AccountJobs.captcha(server, "13800000001"));
        // top to bottom: 找回密码, the phone, the code with 获取验证码, the voice-code link, 下一步, 联系我们
        float bottom = 0;
        // bottom holds the lower edge of the previous view, so each view must start at or below
        // it. The first view only has to start at or below 0.
        for (int id : new int[] {R.id.label_text, R.id.user_phone, R.id.code_button, R.id.voice_verify, R.id.submit_button, R.id.phone_text}) {
            android.graphics.RectF shown = AccountJobs.shown(captcha, AccountJobs.await(captcha, "the form", root -> root.findViewById(id)));
            assertTrue(captcha.getResources().getResourceEntryName(id) + " at " + shown, shown.top >= bottom);
            bottom = shown.bottom;
        }
        AccountJobs.touch(captcha, "下一步");
        next = AccountJobs.nextStarted(captcha);
        assertEquals(FindPwdMaterialActivity.class.getName(), next.getComponent().getClassName());

        FindPwdMaterialActivity material = AccountJobs.open(FindPwdMaterialActivity.class, next);
        AccountJobs.type(material, R.id.password, "newpass1");
        AccountJobs.type(material, R.id.password_confirm, "newpass1");
        material.findViewById(R.id.confirm).performClick();
        // Waiting for the finish lets the reset request complete before isFinishing and the stored
        // password are checked.
        AccountJobs.awaitFinish(material);
        assertTrue(material.isFinishing());
        assertEquals("newpass1", server.store().find("teachers", "phone", "13800000001").get("password").getAsString());
    }
}
