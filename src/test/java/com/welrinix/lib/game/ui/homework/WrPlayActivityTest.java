package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.lib.game.databinding.WrFragmentBinding;
import com.welrinix.lib.game.ui.game.play.wr.WrFragment;
import com.welrinix.lib.game.ui.homework.report.WrReportActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Try-playing a read-the-word item: each word is read (the speech engine's stand-in hears a short silence, no
 * microphone, and answers in the engine's result form with nothing evaluated) and the player moves on; the report
 * follows, and the server keeps each word with the score, stars and phonics the code read from that result.
 */
@RunWith(RobolectricTestRunner.class)
public class WrPlayActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void readsEachWordThenSavesTheWordsAsNotYetRight() throws Exception {
        StubServer server = AccountJobs.signIn();
        GameJobs.grantRecording();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("7"));
        assertTrue(player instanceof WrPlayActivity);

        for (int word = 0; word < 2; word++) {
            Fragment exercise = player.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(exercise instanceof WrFragment);
            WrFragmentBinding binding = DataBindingUtil.getBinding(exercise.getView());
            GameJobs.recordOnce(binding.recordView);
            // 继续 shows on the word's first screen, with no combo views before a combo
            assertFalse(AccountJobs.screen(player).contains("×"));
            AccountJobs.touch(player, binding.nextButton);
        }

        Activity report = GameJobs.open(AccountJobs.nextStarted(player));
        assertTrue(report instanceof WrReportActivity);
        AccountJobs.awaitText(report, "orange");
        assertTrue(AccountJobs.screen(report).contains("apple"));
        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("api/common/saveSpokenScore", saved.get("path").getAsString());
        JsonArray words = JsonParser.parseString(saved.get("exercises").getAsString()).getAsJsonArray();
        assertEquals(2, words.size());
        // silence scores nothing, so both words count as wrong, with no star and their letters unscored
        JsonObject orange = words.get(1).getAsJsonObject();
        assertEquals("orange", orange.get("right_answer").getAsString());
        assertEquals(1, orange.get("is_wrong").getAsInt());
        assertEquals(0, words.get(0).getAsJsonObject().get("score").getAsInt());
        assertEquals("0,", orange.get("check_record").getAsString());
        JsonObject phonic = JsonParser.parseString(orange.get("phonics").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("orange", phonic.get("spell").getAsString());
        assertEquals(-1, phonic.get("overall").getAsInt());
    }

    @Test
    public void showsItsWordAndRecordButtonBeforeAnyRecording() throws Exception {
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("7"));
        Fragment exercise = player.getSupportFragmentManager().findFragmentById(R.id.container);
        WrFragmentBinding binding = DataBindingUtil.getBinding(exercise.getView());
        View record = binding.recordView.findViewById(R.id.game_record_button);
        // on the first screen as the player lays it out, neither drawn over the other
        Rect word = new Rect();
        Rect button = new Rect();
        assertTrue(binding.wordView.getGlobalVisibleRect(word));
        assertTrue(record.getGlobalVisibleRect(button));
        assertEquals("apple", binding.wordView.getText().toString());
        assertTrue(binding.wordView.isShown());
        assertTrue(record.isShown());
        assertFalse(Rect.intersects(word, button));
    }
}
