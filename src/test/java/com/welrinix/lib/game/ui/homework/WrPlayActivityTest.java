package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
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

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.server.StubServer;

/**
 * Try-playing a read-the-word item: each word is read (the speech engine's stand-in hears a short silence, no
 * microphone, and answers in the engine's result form with nothing evaluated) and the player moves on; the report
 * follows, and the server keeps each word with the score, stars and phonics the code read from that result.
 */
@RunWith(RobolectricTestRunner.class)
// readsEach... runs first: Robolectric destroys no player between tests, and a player the other test left open,
// with the players' static state (the streak WrPlayActivity.onDestroy resets), spoils the words this walk saves
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void showsItsWordAndRecordButtonThenEachComboOnScreen() throws Exception {
        StubServer server = AccountJobs.signIn();
        // a star from a score of 0 up, so each silent reading extends the streak
        JsonObject item = server.store().find("testbanks", "id", "7");
        JsonObject grade = JsonParser.parseString(item.get("spoken_grade").getAsString()).getAsJsonObject();
        grade.add("stars", JsonParser.parseString("[0, 0, 0]"));
        item.addProperty("spoken_grade", grade.toString());
        // the combo's two sounds on the device's player
        for (String sound : new String[] {"3ab85cfeda6e558aca76ba9045f67e25", "184b36748c7a09542c2a6b87b26229de"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/" + sound + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        GameJobs.grantRecording();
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

        // a streak of 1, 2 and 3 shows its combo over the page, centred on the phone-size screen, until it is hidden again
        View[][] combos = {{binding.glisten, binding.combleOne}, {binding.glisten, binding.combleOne, binding.combleTwoNum},
                {binding.comble, binding.icon, binding.owl, binding.round, binding.combleX}};
        for (View[] combo : combos) {
            record.performClick();
            AccountJobs.idle();
            record.performClick();
            AccountJobs.await(player, "the combo", root -> combo[0].isShown() ? combo[0] : null);
            for (View shown : combo) {
                RectF where = AccountJobs.shown(player, shown);
                assertTrue(shown + " at " + where, new RectF(0, 0, 1080, 1920).contains(where));
                assertEquals(shown + " at " + where, 540, where.centerX(), 1);
            }
            AccountJobs.idle();
            assertFalse(combo[0].isShown());
        }
    }
}
