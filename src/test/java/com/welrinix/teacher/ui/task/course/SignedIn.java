package com.welrinix.teacher.ui.task.course;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.AccountStore;

import b.h.b.f_2;

import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.teacher.data.model.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The teacher 13800000001 signed in against the stand-in server, stored as the login screen stores it. */
public final class SignedIn {

    private SignedIn() {
    }

    public static StubServer server() throws IOException {
        StubServer server = StubServer.shared();
        server.reset();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
        app.getSharedPreferences("info_preference", Context.MODE_PRIVATE).edit()
                .putInt("show_privacy_policy_status", 1).commit();
        OauthAccountBean oauth = new OauthAccountBean();
        oauth.phone = "13800000001";
        oauth.password = "123456";
        oauth.token = server.tokenFor(oauth.phone);
        oauth.account = new f_2().a(server.store().find("teachers", "phone", oauth.phone).get("account").toString(),
                AccountBean.class);
        AccountStore.updateOauth(oauth);
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    /** Follows a route of the app as a screen of it does (RouteNavigator); returns the screen it opens. */
    public static <T extends Activity> T route(String route, Class<T> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.navigate(host, route);
        return opened(type);
    }

    /** Opens the screen that the last call started. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            fail("not started: " + type.getSimpleName() + ", but " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Advances the main looper (requests run off it) until the condition holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The text of every shown TextView under the view. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
