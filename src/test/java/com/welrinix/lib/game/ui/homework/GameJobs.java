package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.vanthinkteacher.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * What the exercise-player tests share: the way from a test bank item's page into its player (signed in by
 * AccountJobs.signIn).
 */
public final class GameJobs {

    private GameJobs() {
    }

    /** A test bank item's page, as the test bank list opens it. */
    public static FragmentActivity openItem(String testBankId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestBankTopicActivity.class)
                .putExtra("test_bank_id", testBankId);
        FragmentActivity page = Robolectric.buildActivity(TestBankTopicActivity.class, intent).setup().get();
        AccountJobs.idle();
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
        AccountJobs.idle();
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
        AccountJobs.idle();
        AccountJobs.idle();
    }

    /** Lets the player record: the microphone and storage permissions granted. */
    public static void grantRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Starts and then stops the speech engine from a record view's button. */
    public static void recordOnce(View recordView) throws InterruptedException {
        recordView.findViewById(R.id.game_record_button).performClick();
        AccountJobs.idle();
        recordView.findViewById(R.id.game_record_button).performClick();
        AccountJobs.idle();
    }
}
