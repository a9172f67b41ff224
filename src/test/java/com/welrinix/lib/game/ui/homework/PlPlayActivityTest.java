package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.welrinix.lib.game.databinding.PlFragmentBindingBase;
import com.welrinix.lib.game.ui.homework.report.PlReportActivity;
import com.welrinix.lib.media.audio.AudioPlayer;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.StubServer;

/** Try-playing a listen-to-pictures item: the sentences are heard through, the exercise handed in, then the report and its times. */
@RunWith(RobolectricTestRunner.class)
public class PlPlayActivityTest {

    @Test
    public void listensToEverySentenceThenHandsInAndSeesTheReport() throws Exception {
        StubServer server = AccountJobs.signIn();
        // each sentence's audio lasts half a second on the device's player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        FragmentActivity page = GameJobs.openItem("5");
        // the item's page previews both sentences whole, one row under another in the list
        View second = AccountJobs.row(AccountJobs.awaitText(page, "This is a dog."));
        assertTrue(second.getTop() > 0 && second.getBottom() <= ((View) second.getParent()).getHeight());
        FragmentActivity player = GameJobs.play(page);
        assertTrue(player instanceof PlPlayActivity);
        // the header: one exercise left, no time spent yet
        assertEquals("1", ((TextView) player.findViewById(R.id.remaining_tv)).getText().toString());
        assertEquals("00:00", ((TextView) player.findViewById(R.id.time_tv)).getText().toString());
        Fragment exercise = player.getSupportFragmentManager().findFragmentById(R.id.container);
        PlFragmentBindingBase binding = DataBindingUtil.getBinding(exercise.getView());

        binding.leftIcon.performClick();
        AccountJobs.await("the sentences to be heard through", binding.backButton::isEnabled);
        // each row shows its sentence; a finger on the first row's play icon plays that sentence alone
        View cat = AccountJobs.row(AccountJobs.awaitText(player, "This is a cat."));
        AccountJobs.awaitText(player, "This is a dog.");
        RectF icon = AccountJobs.shown(player, cat.findViewById(R.id.play_view));
        AccountJobs.touch(player, icon.centerX(), icon.centerY());
        TextView sentence = AccountJobs.findText(cat, "This is a cat.");
        AccountJobs.await("the first sentence to play", () -> String.valueOf(AudioPlayer.getInstance().getPath()).endsWith("sentence=1")
                && sentence.getCurrentTextColor() == player.getColor(R.color.colorAccent));
        binding.backButton.performClick();

        Activity report = GameJobs.open(AccountJobs.nextStarted(player));
        assertTrue(report instanceof PlReportActivity);
        // the item's two sentences last two seconds each
        TextView total = report.findViewById(R.id.total_time_view);
        AccountJobs.await("the item's total time", () -> "4".equals(total.getText().toString()));
        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("api/common/saveScore", saved.get("path").getAsString());
        assertEquals("5", saved.get("testbank_id").getAsString());
        assertEquals("23", saved.get("game_id").getAsString());
    }

    @Test
    public void twoSentencesOnOneRecordingAreBothHeardThrough() throws Exception {
        StubServer server = AccountJobs.signIn();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // the second sentence is read from the first one's recording
        JsonArray options = server.store().find("testbanks", "id", "5").getAsJsonArray("exercises").get(0)
                .getAsJsonObject().getAsJsonObject("PL").getAsJsonArray("option");
        options.get(1).getAsJsonObject().add("audio_url", options.get(0).getAsJsonObject().get("audio_url"));
        FragmentActivity player = GameJobs.play(GameJobs.openItem("5"));
        PlFragmentBindingBase binding = DataBindingUtil.getBinding(
                player.getSupportFragmentManager().findFragmentById(R.id.container).getView());

        binding.leftIcon.performClick();
        AccountJobs.await("the sentences to be heard through", binding.backButton::isEnabled);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTranslationSwitchHeadsASentenceThatHasNoTranslationAlone() throws Exception {
        StubServer server = AccountJobs.signIn();
        // the item shows its sentences with a translation switch, and its first sentence has no translation
        JsonObject pl = server.store().find("testbanks", "id", "5").getAsJsonArray("exercises").get(0)
                .getAsJsonObject().getAsJsonObject("PL");
        pl.addProperty("text_type", 3);
        pl.getAsJsonArray("option").get(0).getAsJsonObject().add("explain", JsonNull.INSTANCE);
        FragmentActivity player = GameJobs.play(GameJobs.openItem("5"));
        Fragment exercise = player.getSupportFragmentManager().findFragmentById(R.id.container);
        PlFragmentBindingBase binding = DataBindingUtil.getBinding(exercise.getView());

        // with the translations switched on, the first sentence heads the page alone
        AccountJobs.touch(player, binding.rightIcon);
        assertEquals("This is a cat.  ", binding.titleText.getText().toString());
    }
}
