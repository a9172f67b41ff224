package com.welrinix.teacher.ui.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountStore;

import com.google.gson.Gson;
import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.teacher.data.model.account.OauthAccountBean;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileFragment;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListViewModel;
import com.welrinix.teacher.utils.AppInitializer;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import stubs.server.StubServer;

/**
 * What the tests share: the stand-in server behind the base_url setting, consent given, nobody signed in (server) or
 * the teacher with classes signed in as the login screen leaves him (signIn); waits for the requests that run off the
 * main thread, and finds what a screen shows.
 */
public final class AccountJobs {

    public static final String TEACHER = "13800000001";

    private AccountJobs() {
    }

    public static StubServer server() throws IOException {
        StubServer server = StubServer.shared();
        server.reset();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl()).commit();
        app.getSharedPreferences("info_preference", Context.MODE_PRIVATE).edit()
                .putInt("show_privacy_policy_status", 1).commit();
        AccountStore.clearOauth();
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    /** The code the stand-in last sent to the phone (it keeps one per phone and prints it in its log). */
    public static String captcha(StubServer server, String phone) {
        return server.store().doc("captchas").get(phone).getAsString();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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
        return profileTab("13800000001", "123456");
    }

    /** Logs in as this teacher, opens home and turns to the profile tab, at once as its bottom tab does. */
    public static HomeProfileFragment profileTab(String phone, String password) throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, logIn(phone, password));
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(4, false);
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
        return settings("13800000001", "123456");
    }

    /** Opens the settings screen from this teacher's profile tab. */
    public static ProfileSettingActivity settings(String phone, String password) throws InterruptedException {
        HomeProfileFragment profile = profileTab(phone, password);
        profile.getView().findViewById(R.id.arrow_view).performClick();
        return open(ProfileSettingActivity.class, nextStarted(profile.requireActivity()));
    }

    /** The teacher with classes signed in as the login screen leaves him, and the app's start-up after consent. */
    public static StubServer signIn() throws IOException {
        StubServer server = server();
        OauthAccountBean oauth = new OauthAccountBean();
        oauth.token = server.tokenFor(TEACHER);
        oauth.phone = TEACHER;
        oauth.password = "123456";
        oauth.account = new Gson().fromJson(
                server.store().find("teachers", "phone", TEACHER).get("account"), AccountBean.class);
        AccountStore.updateOauth(oauth);
        startUp();
        return server;
    }

    /** The app's start-up, as the application runs it for a consent stored before it starts (server() stores one). */
    public static void startUp() {
        // The start-up after consent, again for each test's application: the network client takes the new one; the
        // speech service starts once a process and refuses after that.
        Thread.UncaughtExceptionHandler junit = Thread.getDefaultUncaughtExceptionHandler();
        try {
            AppInitializer.init(TeaApplication.getInstance());
        } catch (IllegalStateException speechServiceStartedBefore) {
            // the steps before it have run
        }
        // The crash reporter would end the test JVM on an uncaught error; the test reports it instead.
        Thread.setDefaultUncaughtExceptionHandler(junit);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Requests run off the main thread: the main looper is advanced until the condition holds. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        await(what, done, () -> {
            try {
                List<String> requests = StubServer.shared().requests();
                return "; last requests: " + requests.subList(Math.max(0, requests.size() - 8), requests.size());
            } catch (IOException e) {
                return "";
            }
        });
    }

    /** As await(what, done); a failure tells what seen gives. */
    public static void await(String what, BooleanSupplier done, Supplier<String> seen) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what + " " + seen.get());
    }

    /** Advances the main looper until the condition holds or about twenty seconds have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the requests and the timers of the main looper run for about two seconds. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(15);
        }
    }

    /** Waits until the screen has started another one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(activity.getClass().getSimpleName() + " to start a screen",
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Takes every screen start the screen has queued so far, by class name. */
    public static List<String> startedClasses(Activity activity) {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent().getClassName());
        }
        return names;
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
    public static <T> T await(Activity activity, String what, Function<View, T> find) throws InterruptedException {
        return await(() -> activity.getWindow().getDecorView(), what + " on " + activity.getClass().getSimpleName(), find);
    }

    /** Lays out the view that root gives (only that one) and waits until find gives a view in it. */
    public static <T> T await(Supplier<View> root, String what, Function<View, T> find) throws InterruptedException {
        List<T> found = new ArrayList<>();
        await(what, () -> {
            View view = root.get();
            if (view == null) {
                return false;
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            T result = find.apply(view);
            return result != null && found.add(result);
        });
        return found.get(0);
    }

    /** Waits until a view of the activity shows this text, and returns it. */
    public static TextView awaitText(Activity activity, String text) throws InterruptedException {
        return await(activity, "\"" + text + "\"", root -> findText(root, text));
    }

    /**
     * Lays the screen out at phone size, waits for these words on it and touches the middle of where they show, as a
     * finger would, then lets the screen answer.
     */
    public static void touch(Activity activity, String text) throws InterruptedException {
        touchShown(activity, awaitText(activity, text));
    }

    /** Lays the screen out at phone size and touches the middle of where this view shows, then lets the screen answer. */
    public static void touch(Activity activity, View view) throws InterruptedException {
        touchShown(activity, await(activity, "a view to touch", root -> view));
    }

    private static void touchShown(Activity activity, View view) throws InterruptedException {
        RectF where = shown(activity, view);
        touch(activity, where.centerX(), where.centerY());
        idle();
    }

    /**
     * Where the view shows on the screen as last laid out, cut by each of its parents (not by the test window, which
     * is smaller than the phone-size screen); fails when nothing of it shows.
     */
    public static RectF shown(Activity activity, View shown) {
        RectF where = new RectF(0, 0, shown.getWidth(), shown.getHeight());
        for (View view = shown; view != activity.getWindow().getDecorView() && shown.isShown(); view = (View) view.getParent()) {
            View parent = (View) view.getParent();
            view.getMatrix().mapRect(where);
            where.offset(view.getLeft() - parent.getScrollX(), view.getTop() - parent.getScrollY());
            if (!where.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                where.setEmpty();
            }
        }
        if (!shown.isShown() || where.isEmpty()) {
            fail(shown + " does not show on " + activity.getClass().getSimpleName());
        }
        return where;
    }

    /** Lays the screen out at phone size and fails unless these views show one below the other, in this order. */
    public static void topToBottom(Activity activity, int... ids) throws InterruptedException {
        float bottom = 0;
        for (int id : ids) {
            RectF where = shown(activity, await(activity, "the form", root -> root.findViewById(id)));
            if (where.top < bottom) {
                fail(activity.getResources().getResourceEntryName(id) + " at " + where + " stands above the view before it");
            }
            bottom = where.bottom;
        }
    }

    /** A finger down and up at this point of the screen, through its window. */
    public static void touch(Activity activity, float x, float y) {
        touch(activity.getWindow().getDecorView(), x, y);
    }

    /** A finger down and up at this point of a window (a dialog's, too), through its root view. */
    public static void touch(View window, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The list row that holds this view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Waits until the test-bank list has taken its loads (the one the labels start last) and laid them out, with no
     * item animation running, and returns the row bound to the item showing this text.
     */
    public static View listRow(TestBankListActivity list, String text) throws InterruptedException {
        TestBankListViewModel model = new ViewModelProvider(list).get(TestBankListViewModel.class);
        return await(list, "\"" + text + "\" in the loaded list", root -> {
            TextView found = findText(root, text);
            if (found == null || model.getFilterResult().getValue() == null
                    || !model.getFilterResult().getValue().isSuccess() || model.isLoading()) {
                return null;
            }
            View row = row(found);
            RecyclerView rows = (RecyclerView) row.getParent();
            return rows.hasPendingAdapterUpdates() || rows.isAnimating()
                    || rows.getChildViewHolder(row).getAdapterPosition() == RecyclerView.NO_POSITION ? null : row;
        });
    }

    /** Lays the list out in a tall frame so that every row is bound. */
    public static void layOut(RecyclerView list) {
        list.measure(1080 | 0x40000000, 20000 | 0x40000000);
        list.layout(0, 0, 1080, 20000);
    }

    private static MatrixCursor album;
    private static File photo;

    /** Puts one photo of the given size in the device's media store (the Album provider) and returns its file. */
    public static File albumPhoto(String name, int width, int height, long id) throws IOException {
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        album = new MatrixCursor(new String[]{"_data", "_display_name", "date_added", "_id", "mime_type", "_size", "width", "height"});
        album.addRow(new Object[]{photo.getAbsolutePath(), name, 1700000000L, id, "image/jpeg", photo.length(), width, height});
        Robolectric.setupContentProvider(Album.class, "media");
        return photo;
    }

    /** The device's media store, holding the photo of albumPhoto. */
    public static class Album extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return uri.toString().contains("images") ? album : null;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
