/*
 * Plays a picture-matching item through to its report. Cards are the direct children of the player
 * fragment's root, and each card's tag holds its MgModel.Item, with an id and a word-or-picture
 * side. Each tap clicks two cards and then idles, so the match or turn-back runs before the next
 * check. The test ends by checking that the stored score record and the report's score come from
 * the final matched pairs.
 */
package com.welrinix.lib.game.ui.game.play.mg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Picture matching: a wrong pair turns back, matched pairs stay turned, and the report follows the last pair. */
@RunWith(RobolectricTestRunner.class)
public class MgFragmentTest {

    @Test
    public void aWrongPairTurnsBackAndTheMatchedPairsGoToTheReport() throws Exception {
        StubServer server = AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("4"));
        // card and foreground both rely on the cards being direct children of this root.
        ViewGroup cards = (ViewGroup) player.getSupportFragmentManager().findFragmentById(R.id.container).requireView();

        // apple's word with pear's picture
        View word = card(cards, 411, true);
        // Word 411 and picture 412 come from different pairs, so this tap is the mismatch.
        View picture = card(cards, 412, false);
        tap(word, picture);
        // After a mismatch, both foregrounds lose their selection and both cards stay enabled, so
        // they can be tapped again.
        assertFalse(foreground(word).isSelected() || foreground(picture).isSelected());
        assertTrue(word.isEnabled() && picture.isEnabled());

        // A matched pair is taken out of play: the word card and its foreground are both disabled.
        tap(word, card(cards, 411, false));
        assertFalse(word.isEnabled() || foreground(word).isEnabled());
        tap(card(cards, 412, true), picture);

        // Matching the last pair starts the report. AccountJobs.nextStarted yields that intent,
        // and GameJobs.open builds the activity from it.
        Activity report = GameJobs.open(AccountJobs.nextStarted(player));
        assertTrue(report instanceof HomeworkReportActivity);
        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("4", saved.get("testbank_id").getAsString());
        // a pair turned back is no wrong answer: both pairs matched
        assertFalse(saved.get("wrong_exercises").getAsString().contains("apple"));
        assertEquals("积分 \n100", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
    }

    /** The card that shows this pair's word (or its other side). */
    private static View card(ViewGroup cards, int id, boolean english) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Children without an item tag are skipped by the null check.
            MgModel.Item item = (MgModel.Item) cards.getChildAt(i).getTag();
            if (item != null && item.id == id && item.isEnglish == english) {
                return cards.getChildAt(i);
            }
        }
        // Fails at once with the missing id, rather than letting a null card reach a click.
        throw new AssertionError("no card " + id);
    }

    private static View foreground(View card) {
        // Assumes each card is a ViewGroup with at least three children. The third is the one
        // whose selected and enabled states the test reads.
        return ((ViewGroup) card).getChildAt(2);
    }

    private static void tap(View first, View second) throws InterruptedException {
        first.performClick();
        second.performClick();
        // Idling after both clicks lets the player finish its match handling before the caller
        // asserts.
        AccountJobs.idle();
    }
}
