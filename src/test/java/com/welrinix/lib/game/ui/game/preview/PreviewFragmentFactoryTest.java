/*
 * Checks that a test bank item's page puts the preview fragment for the item's game in its detail
 * slot. It opens item pages by id through GameJobs after signing in. The first test lays out the
 * word list and reads its rows. The second runs a table of item ids, expected fragment classes and
 * texts, and waits until each text is actually visible. The third checks that tapping the video
 * cover on item 6 starts the video player.
 */
package com.welrinix.lib.game.ui.game.preview;

import static org.junit.Assert.assertEquals;
import com.welrinix.teacher.ui.account.AccountJobs;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.detail.sq.SqDetailFragment;
import com.welrinix.lib.game.ui.game.preview.oral.OralPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.pl.PlPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewFragment;
import com.welrinix.lib.game.wk.preview.WkPreviewFragment;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayActivity;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A test bank item's page previews its exercises with the page the item's game asks for. */
@RunWith(RobolectricTestRunner.class)
public class PreviewFragmentFactoryTest {

    @Test
    public void aWordGameItemListsItsWords() throws Exception {
        AccountJobs.signIn();
        FragmentActivity page = GameJobs.openItem("1");

        // R.id.detail is the slot where the page places its preview fragment.
        Fragment preview = page.getSupportFragmentManager().findFragmentById(R.id.detail);
        assertTrue(preview instanceof WordPreviewFragment);
        RecyclerView list = preview.getView().findViewById(R.id.rv);
        // A RecyclerView creates no child rows until it has been measured and laid out. Here it is
        // measured with unspecified specs and then laid out at 480 by 800.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Item 1 holds two words, and the first row's text includes "cat".
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).contains("cat"));
        // The answer button stays visible under the preview; GameJobs.play relies on it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_answer).getVisibility());
    }

    @Test
    public void eachKindOfItemPreviewsWithThePageOfItsGame() throws Exception {
        AccountJobs.signIn();
        // Each row holds the item id, the preview class its game maps to, and a text from the last
        // of its exercises that must end up on screen.
        Object[][] items = {
                {"2", SqDetailFragment.class, "红色"}, {"3", OralPreviewFragment.class, "Thank you"},
                {"4", WordPreviewFragment.class, "pear"}, {"5", PlPreviewFragment.class, "This is a cat."},
                {"6", WkPreviewFragment.class, "00:30"}, {"7", WordPreviewFragment.class, "orange"}};
        for (Object[] item : items) {
            FragmentActivity page = GameJobs.openItem((String) item[0]);
            Fragment preview = page.getSupportFragmentManager().findFragmentById(R.id.detail);
            // The item id goes into the message so a failing row can be told apart.
            assertEquals("item " + item[0], item[1], preview.getClass());
            // the last of its exercises shows on the page laid out at phone size
            AccountJobs.await(page, "item " + item[0] + " showing " + item[2], root -> {
                TextView shown = AccountJobs.findText(preview.getView(), (String) item[2]);
                return shown != null && shown.getGlobalVisibleRect(new Rect()) ? shown : null;
            });
        }
    }

    @Test
    public void tappingTheMicroLessonsVideoCoverOpensItsPlayer() throws Exception {
        AccountJobs.signIn();
        FragmentActivity page = GameJobs.openItem("6");
        // The cover's click is only wired once the lesson, with its 00:30 length, has loaded.
        AccountJobs.awaitText(page, "00:30");

        page.findViewById(R.id.question_video_i).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // A missing intent is compared as null, so the test fails with a mismatch rather than a
        // NullPointerException.
        assertEquals(WkPlayActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * Gathers the text of a view tree. A TextView gives its own text, a ViewGroup joins its
     * children's texts each followed by '|', and any other view gives "". For example, a row
     * holding TextViews "cat" and "猫" gives "cat|猫|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }
}
