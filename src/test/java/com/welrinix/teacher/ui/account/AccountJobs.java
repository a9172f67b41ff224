package com.welrinix.teacher.ui.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountStore;

import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileFragment;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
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

    /** Advances the main looper until the stand-in has had this request ("POST api/auth/login") and its answer is handled. */
    public static void awaitRequest(StubServer server, String request) throws InterruptedException {
        for (int i = 0; i < 100 && !server.requests().contains(request); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        for (int i = 0; i < 10; i++) {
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

    /** Logs in as the teacher with classes, opens home and turns to the profile tab (the fifth). */
    public static HomeProfileFragment profileTab() throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, logIn("13800000001", "123456"));
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeProfileFragment) {
                return (HomeProfileFragment) fragment;
            }
        }
        throw new AssertionError("no profile tab");
    }

    /** Opens the settings screen from the profile tab's arrow. */
    public static ProfileSettingActivity settings() throws InterruptedException {
        HomeProfileFragment profile = profileTab();
        profile.getView().findViewById(R.id.arrow_view).performClick();
        return open(ProfileSettingActivity.class, nextStarted(profile.requireActivity()));
    }
}
