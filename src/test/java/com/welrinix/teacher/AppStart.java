/*
 * Starts the app from its launcher activity and walks up to four screens, one per loop turn. Each
 * turn builds the activity from the intent the last screen started, waits for that activity's next
 * start, and prints the views it shows. When nothing was started and a phone is given, it fills in
 * the login form. Otherwise it presses the confirm button of the latest showing dialog. The loop
 * stops once a turn leaves next null, or after four screens. find, fill and print all walk the
 * view tree depth-first and pass over views that are not shown.
 */
package com.welrinix.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import stubs.server.StubServer;

/**
 * The app's start (not a test): runs the app from its launcher under Robolectric, with the server stand-in on a free
 * port behind the base_url setting, and prints each screen it reaches. A dialog that asks for a choice is answered with
 * its confirm button, as a user who accepts would; given -Dphone and -Dpassword, the login screen is filled in and
 * its login button pressed. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.shared();
        // base_url is committed before any activity is built, so the app's requests reach
        // StubServer's port.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl()).commit();
        System.out.println("server stand-in: " + server.baseUrl());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // found.get(0) takes the first activity answering the launcher intent; an empty list
        // throws here.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        Intent next = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
        // Four turns at most. For example: launcher screen, its dialog confirmed, the next screen,
        // then login.
        for (int screen = 0; screen < 4 && next != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // null means no start with a component came within 100 rounds of 100 ms of looper time
            // each.
            next = waitForNext(activity);
            System.out.println("== screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "  ");
            // This runs only when the screen started nothing. fill types the phone into the first
            // shown field and the password into the second, with the password empty by default. It
            // is true only when both texts found a field.
            if (next == null && System.getProperty("phone") != null && fill(activity.getWindow().getDecorView(),
                    new String[] {System.getProperty("phone"), System.getProperty("password", "")}, new int[] {0})) {
                View agreement = find(activity.getWindow().getDecorView(), "同意用户协议、隐私政策");
                System.out.println("-> typing the phone and password, ticking the agreement, pressing 登录");
                ((View) agreement.getParent()).performClick();
                find(activity.getWindow().getDecorView(), "登录").performClick();
                next = waitForNext(activity);
                // continue skips the dialog check for this screen, since the login press already
                // set next.
                continue;
            }
            // The latest dialog may belong to an earlier screen; isShowing passes over one that
            // was dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "  ");
                View confirm = findConfirm(dialog.getWindow().getDecorView());
                if (confirm != null) {
                    System.out.println("-> pressing " + ((TextView) confirm).getText());
                    confirm.performClick();
                    // Without a confirm button next stays null, and the loop ends after this turn.
                    next = waitForNext(activity);
                }
            }
        }
    }

    /**
     * getNextStartedActivity removes each start it returns, so starts without a component are used
     * up and skipped.
     */
    private static Intent waitForNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // idleFor only moves the looper's clock; the sleep gives background threads real time
            // to post their results.
            Thread.sleep(20);
        }
        return null;
    }

    /** Types the given texts into the screen's fields, in order; true when every text found a field. */
    private static boolean fill(View view, String[] texts, int[] filled) {
        // filled[0] is one counter shared by the whole recursion. With two texts and three shown
        // fields, the first two fields are typed into and the third is left alone.
        if (view instanceof EditText && view.isShown() && filled[0] < texts.length) {
            ((EditText) view).setText(texts[filled[0]++]);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), texts, filled);
            }
        }
        // Every level returns, but only the outermost call's result is used.
        return filled[0] == texts.length;
    }

    private static View find(View view, String text) {
        // contentEquals needs the whole text to match, so a longer label that merely contains the
        // words is not found.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** A dialog's accepting button: 同意, OK or 确定. */
    private static View findConfirm(View view) {
        return find(view, v -> {
            if (!(v instanceof Button)) {
                return false;
            }
            String text = String.valueOf(((Button) v).getText());
            // "同意" must match exactly, "ok" in any case, and "确定" anywhere in the button's text.
            return text.equals("同意") || text.equalsIgnoreCase("ok") || text.contains("确定");
        });
    }

    private static View find(View view, Predicate<View> match) {
        // A hidden view's children are still visited, but they report not shown as well, so
        // nothing under a hidden view is returned.
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            // A hidden view ends the walk for its whole subtree.
            return;
        }
        // EditText and Button both extend TextView, so they are tested first. A plain TextView is
        // printed only when its text is non-empty.
        if (view instanceof EditText) {
            System.out.println(indent + "[field] " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children get the same indent, so the printout is flat rather than nested.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
