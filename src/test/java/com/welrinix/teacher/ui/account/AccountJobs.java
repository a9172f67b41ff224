package com.welrinix.teacher.ui.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.account.AccountStore;

import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * What the account tests share: the stand-in server behind the base_url setting, consent given, nobody signed in.
 */
public final class AccountJobs {

    private AccountJobs() {
    }

    public static StubServer server() throws IOException {
        StubServer server = StubServer.shared();
        server.reset();
        // The app's captcha check (app.ui.binding isCode) takes four digits.
        server.store().doc("config").addProperty("captcha", "1234");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl()).commit();
        app.getSharedPreferences("info_preference", Context.MODE_PRIVATE).edit()
                .putInt("show_privacy_policy_status", 1).commit();
        AccountStore.clearOauth();
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Requests run off the main thread: the main looper is advanced until the screen has started another one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        fail(activity.getClass().getSimpleName() + " started no screen");
        return null;
    }

    /** Advances the main looper until the screen has finished itself. */
    public static void awaitFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Logs in through the login screen, as a user does; returns what the login screen started. */
    public static Intent logIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_phone, phone);
        type(login, R.id.user_pwd, password);
        login.findViewById(R.id.hint_container).performClick();
        login.findViewById(R.id.btn_login).performClick();
        return nextStarted(login);
    }
}
