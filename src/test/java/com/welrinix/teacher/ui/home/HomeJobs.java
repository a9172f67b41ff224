package com.welrinix.teacher.ui.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;

import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.teacher.data.model.account.OauthAccountBean;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.teacher.utils.AppInitializer;
import com.welrinix.vanthinkteacher.TeaApplication;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * What the home and class tests share: the stand-in server behind the base_url setting, and the teacher with classes
 * signed in as the login screen leaves him (token and account kept by AccountStore).
 */
public final class HomeJobs {

    public static final String TEACHER = "13800000001";

    private HomeJobs() {
    }

    public static StubServer signIn() throws IOException {
        StubServer server = StubServer.shared();
        server.reset();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl()).commit();
        app.getSharedPreferences("info_preference", Context.MODE_PRIVATE).edit()
                .putInt("show_privacy_policy_status", 1).commit();
        OauthAccountBean oauth = new OauthAccountBean();
        oauth.token = server.tokenFor(TEACHER);
        oauth.phone = TEACHER;
        oauth.account = new AccountBean();
        AccountStore.updateOauth(oauth);
        // As the login screen does for a user who has accepted the privacy policy (once a process: it keeps statics).
        if (!MediaCenter.isInitialized()) {
            Thread.UncaughtExceptionHandler junit = Thread.getDefaultUncaughtExceptionHandler();
            AppInitializer.init(TeaApplication.getInstance());
            // The crash reporter would end the test JVM on an uncaught error; the test reports it instead.
            Thread.setDefaultUncaughtExceptionHandler(junit);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    /** Requests run off the main thread: the main looper is advanced until the condition holds. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        await(what, done, () -> "");
    }

    public static void await(String what, BooleanSupplier done, java.util.function.Supplier<String> seen)
            throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("waited in vain for " + what + " " + seen.get());
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(activity.getClass().getSimpleName() + " to start a screen",
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lays the list out in a tall frame so that every row is bound. */
    public static void layOut(RecyclerView list) {
        list.measure(1080 | 0x40000000, 20000 | 0x40000000);
        list.layout(0, 0, 1080, 20000);
    }
}
