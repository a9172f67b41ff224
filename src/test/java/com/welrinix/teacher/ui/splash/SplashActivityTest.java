/*
 * Sets the test server's base URL in preferences, then builds the splash screen and checks that a
 * first launch shows a MessageDialog. Confirming that dialog must store status 1 under
 * "show_privacy_policy_status". The splash then starts LoginActivity, but only after background
 * and delayed work, so nextStartedActivity alternates between advancing the main looper's clock
 * and sleeping in real time until an intent turns up.
 */
package com.welrinix.teacher.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.dialog.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StubServer;

/**
 * The app's start: a first launch asks for privacy consent, and accepting it goes on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAsksForConsentAndAcceptingOpensLogin() throws Exception {
        // The URL goes in before the activity is built, so the splash's first requests go to
        // StubServer.shared(); commit() writes synchronously, so the value is already stored when
        // setup() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("base_url", StubServer.shared().baseUrl()).commit();
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already showing when it returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.privacy_confirm).performClick();
        // The default of -1 makes a missing key fail this check; 1 is the status that confirming
        // must write.
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("info_preference", Context.MODE_PRIVATE)
                .getInt("show_privacy_policy_status", -1));

        Intent next = nextStartedActivity(shadowOf(controller.get()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The ad request runs off the main thread against the stand-in; the splash then waits 1 s
     * before it routes, so the main looper is advanced until an activity has been started.
     */
    private static Intent nextStartedActivity(ShadowActivity splash) throws InterruptedException {
        // This allows at most 100 × 100 ms = 10 s of main-looper time, with at least 2 s of real
        // time spent in the sleeps.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent from the shadow's queue, so each started
            // activity is returned only once.
            Intent next = splash.getNextStartedActivity();
            if (next != null) {
                assertNotNull(next.getComponent());
                return next;
            }
            // The real sleep gives the background request thread time to finish and post its
            // result to the main looper.
            Thread.sleep(20);
        }
        // fail throws, so the return below is never reached; it is only there so the method
        // compiles.
        fail("the splash screen started no activity");
        return null;
    }
}
