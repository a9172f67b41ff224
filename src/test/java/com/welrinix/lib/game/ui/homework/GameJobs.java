package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.AccountStore;

import com.welrinix.teacher.data.model.account.OauthAccountBean;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.teacher.utils.AppInitializer;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * What the exercise-player tests share: the stand-in behind base_url, a teacher signed in the way the app keeps a
 * login, and the way from a test bank item's page into its player.
 */
public final class GameJobs {

    private GameJobs() {
    }

    /** Seed state, teacher 13800000001 signed in, the app's start-up done as after consent. */
    public static StubServer logIn() throws IOException {
        StubServer server = StubServer.shared();
        server.reset();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
        OauthAccountBean oauth = new OauthAccountBean();
        oauth.token = server.tokenFor("13800000001");
        oauth.phone = "13800000001";
        AccountStore.updateOauth(oauth);
        // the store hands the new login out once its posted value has reached the main thread
        shadowOf(Looper.getMainLooper()).idle();
        try {
            AppInitializer.init(TeaApplication.getInstance());
        } catch (IllegalStateException speechServiceStartedBefore) {
            // the speech service starts once per process; the network client before it has taken this app
        }
        return server;
    }

    /** Lets the requests (off the main thread) and the timers of the main looper run for about two seconds. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(15);
        }
    }

    /** A test bank item's page, as the test bank list opens it. */
    public static FragmentActivity openItem(String testBankId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestBankTopicActivity.class)
                .putExtra("test_bank_id", testBankId);
        FragmentActivity page = Robolectric.buildActivity(TestBankTopicActivity.class, intent).setup().get();
        idle();
        return page;
    }

    /** Taps "answer" on the item's page and opens the player it starts. */
    public static FragmentActivity play(FragmentActivity page) throws Exception {
        page.findViewById(R.id.tv_answer).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the item's page started no player", next);
        return open(next);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** Presses these letters on the hangman keyboard, then lets the exercise's closing timer run. */
    public static void type(Activity player, String letters) throws InterruptedException {
        ViewGroup keyboard = player.findViewById(R.id.keyboard);
        for (char c : letters.toCharArray()) {
            for (int k = 0; k < keyboard.getChildCount(); k++) {
                View key = keyboard.getChildAt(k);
                if (((TextView) key).getText().toString().equalsIgnoreCase(String.valueOf(c))) {
                    key.performClick();
                    break;
                }
            }
        }
        idle();
        idle();
    }
}
