package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welrinix.lib.game.databinding.OralStBinding;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.homework.report.OralReportActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Try-playing an oral item: each sentence is read (the speech engine's stand-in hears a short silence, no microphone)
 * and submitted, then the report with the player's name; the spoken scores the code worked out are saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OralPlayActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void readsBothSentencesAndSavesTheirScores() throws Exception {
        StubServer server = AccountJobs.signIn();
        GameJobs.grantRecording();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("3"));
        assertTrue(player instanceof OralPlayActivity);

        for (String sentence : new String[] {"Good morning", "Thank you"}) {
            Fragment exercise = player.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(exercise instanceof OralStFragment);
            assertTrue(AccountJobs.texts(exercise.getView()).contains(sentence));
            OralStBinding binding = DataBindingUtil.getBinding(exercise.getView());
            // 播放 plays the sentence's audio from where it shows, without a scroll
            AccountJobs.touch(player, binding.playButton);
            AccountJobs.awaitRequest(server, "GET files/audio.mp3");
            assertTrue(server.requests().contains("GET files/audio.mp3"));
            GameJobs.recordOnce(binding.recordView);
            // 继续 shows on the sentence's first screen, above the combo images that a combo alone shows
            AccountJobs.touch(player, binding.recordButton);
        }

        Activity report = GameJobs.open(AccountJobs.nextStarted(player));
        assertTrue(report instanceof OralReportActivity);
        assertTrue(AccountJobs.screen(report).contains("日常口语跟读"));
        // the player's name, from the save's answer
        AccountJobs.await("the player's name", () -> AccountJobs.screen(report).contains("王老师"), () -> AccountJobs.screen(report));
        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("api/common/saveSpokenScore", saved.get("path").getAsString());
        assertEquals("3", saved.get("testbank_id").getAsString());
        String exercises = saved.toString();
        assertTrue(exercises, exercises.contains("31") && exercises.contains("32"));
    }
}
