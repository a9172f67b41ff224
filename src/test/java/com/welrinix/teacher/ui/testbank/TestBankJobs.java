package com.welrinix.teacher.ui.testbank;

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

import com.google.gson.Gson;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.teacher.utils.AppInitializer;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.teacher.data.model.account.OauthAccountBean;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import stubs.server.StubServer;

/**
 * What the test-bank tests share: the stand-in server behind the base_url setting, consent given, and the teacher
 * with classes signed in the way the app keeps a login (AccountStore.updateOauth).
 */
public final class TestBankJobs {

    public static final String PHONE = "13800000001";

    private TestBankJobs() {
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
        oauth.token = server.tokenFor(PHONE);
        oauth.phone = PHONE;
        oauth.password = "123456";
        oauth.account = new Gson().fromJson(
                server.store().find("teachers", "phone", PHONE).get("account"), AccountBean.class);
        AccountStore.updateOauth(oauth);
        // What the application does at a start once the privacy policy is accepted (once a process: it keeps statics).
        if (!MediaCenter.isInitialized()) {
            Thread.UncaughtExceptionHandler junit = Thread.getDefaultUncaughtExceptionHandler();
            AppInitializer.init(TeaApplication.getInstance());
            Thread.setDefaultUncaughtExceptionHandler(junit);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    /** Requests run off the main thread: the main looper is advanced until the condition holds. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException, IOException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        List<String> requests = StubServer.shared().requests();
        fail("timed out waiting for " + what + "; last requests: "
                + requests.subList(Math.max(0, requests.size() - 8), requests.size()));
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException, IOException {
        Intent[] next = new Intent[1];
        await(activity.getClass().getSimpleName() + " to start a screen",
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first TextView under root whose text holds this, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the activity out and waits until find gives a view (the looper advanced in between). */
    public static <T> T await(Activity activity, String what, Function<View, T> find) throws InterruptedException, IOException {
        return await(() -> activity.getWindow().getDecorView(), what + " on " + activity.getClass().getSimpleName(), find);
    }

    /** Lays out the view that root gives (only that one) and waits until find gives a view in it. */
    public static <T> T await(Supplier<View> root, String what, Function<View, T> find) throws InterruptedException, IOException {
        List<T> found = new ArrayList<>();
        await(what, () -> {
            View view = root.get();
            if (view == null) {
                return false;
            }
            layout(view);
            T result = find.apply(view);
            return result != null && found.add(result);
        });
        return found.get(0);
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The list row that holds this view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits until a view of the activity shows this text, and returns it. */
    public static TextView awaitText(Activity activity, String text) throws InterruptedException, IOException {
        return await(activity, "\"" + text + "\"", root -> findText(root, text));
    }
}
