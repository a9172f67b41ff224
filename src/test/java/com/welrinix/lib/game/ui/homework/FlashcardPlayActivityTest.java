package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.welrinix.lib.game.databinding.FlashcardWriteBinding;
import com.welrinix.lib.game.ui.game.play.card.write.FlashcardWriteFragment;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Try-playing a flashcard item from its page: each card's word is written on the card's keyboard (its first letter
 * by a touch where the key shows on a phone-size screen; a wrong letter holds the card until it is rubbed out), a card is starred, and the report lists the words played, counts the
 * cards and the starred ones, and its card plays the starred one again. The keyboard's close hides it and the card's
 * reveal shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashcardPlayActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void writesEachCardThenTheReportCountsTheStarredOne() throws Exception {
        StubServer server = AccountJobs.signIn();
        FlashcardPlayActivity player = (FlashcardPlayActivity) GameJobs.play(GameJobs.openItem("8"));

        FlashcardWriteBinding cat = card(player);
        // close hides the card's keyboard and the card's reveal shows it again, each by a touch
        AccountJobs.touch(player, cat.panel.close);
        assertFalse(cat.panel.keyboardView.isShown());
        AccountJobs.touch(player, cat.reveal);
        assertTrue(cat.panel.keyboardView.isShown());
        touchKey(player, cat.panel.keyboardView, "c");
        assertEquals("c", cat.input.getText().toString().trim());
        write(cat, "ax");
        assertSame(cat, card(player));
        write(cat, "\bt");
        FlashcardWriteBinding dog = card(player);
        assertNotSame(cat, dog);
        dog.star.performClick();
        write(dog, "dog");

        AccountJobs.awaitText(player, "共2个单词，标星1个（抄写）");
        RecyclerView words = player.findViewById(R.id.rv);
        AccountJobs.layOut(words);
        assertEquals("cat\n猫\ndog\n狗\n", AccountJobs.texts(words));
        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("8", saved.get("testbank_id").getAsString());
        assertEquals("16", saved.get("game_id").getAsString());

        // the starred card again, from the report's card
        player.findViewById(R.id.star_again_card).performClick();
        AccountJobs.await("the starred card alone", () -> player.findViewById(R.id.view_pager).isShown()
                && ((ViewPager) player.findViewById(R.id.view_pager)).getAdapter().getCount() == 1);
    }

    /** The binding of the card that the pager shows. */
    private static FlashcardWriteBinding card(FlashcardPlayActivity player) throws InterruptedException {
        AccountJobs.idle();
        int shown = ((ViewPager) player.findViewById(R.id.view_pager)).getCurrentItem();
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f instanceof FlashcardWriteFragment && f.requireArguments().getLong("exerciseId") == shown) {
                return DataBindingUtil.getBinding(f.requireView());
            }
        }
        throw new AssertionError("no card " + shown);
    }

    /** Touches the middle of this key of the card's keyboard on the screen laid out at phone size, as a finger would. */
    private static void touchKey(FlashcardPlayActivity player, KeyboardView keyboard, String label) throws Exception {
        Keyboard.Key key = AccountJobs.await(player, "key " + label, root -> keyboard.getKeyboard().getKeys().stream()
                .filter(k -> label.equals(String.valueOf(k.label))).findFirst().orElse(null));
        int[] at = new int[2];
        keyboard.getLocationInWindow(at);
        float x = at[0] + keyboard.getPaddingLeft() + key.x + key.width / 2f;
        float y = at[1] + keyboard.getPaddingTop() + key.y + key.height / 2f;
        assertTrue("key " + label + " is cut off", AccountJobs.shown(player, keyboard).contains(x, y));
        AccountJobs.touch(player, x, y);
        AccountJobs.idle();
    }

    /** Presses these keys of the card's keyboard (\b is backspace), as its key presses reach its listener. */
    private static void write(FlashcardWriteBinding card, String keys) throws Exception {
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keyboard =
                (KeyboardView.OnKeyboardActionListener) listener.invoke(card.panel.keyboardView);
        for (char c : keys.toCharArray()) {
            keyboard.onKey(c == '\b' ? Keyboard.KEYCODE_DELETE : c, new int[] {c});
        }
        AccountJobs.idle();
        AccountJobs.idle();
    }
}
