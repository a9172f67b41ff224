/*
 * End-to-end tests of the homework player, each signing in first and most opening item 1 through
 * GameJobs. They cover hangman exercises played to the report, the status layout once loading
 * ends, and the refusal for an unknown item. They also cover the message dialog's cancel row
 * answering a touch, the rolling-stones drag highlight drawn to a bitmap, and a word-arranging
 * model that keeps its sentence's words among many extras.
 */
package com.welrinix.lib.game.ui.homework;

import static org.junit.Assert.assertEquals;
import com.welrinix.teacher.ui.account.AccountJobs;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.ui.game.play.rs.RollingStonesAdapter;
import com.welrinix.lib.game.widget.drag.DragViewHolder;

import com.welrinix.lib.game.ui.game.play.hm.HmFragment;
import com.welrinix.lib.game.widget.dialog.GameMessageDialog;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** Try-playing a test bank item: its exercises one after another, then the report. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkPlayActivityTest {

    @Test
    public void playsBothWordsOfTheItemThroughToTheReport() throws Exception {
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("1"));
        // Item 1 opens on the hangman page, which GameJobs.type presses keys on.
        assertTrue(player.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HmFragment);

        GameJobs.type(player, "cat");
        // After the first word the player must still be running, so the second word is played in
        // the same activity.
        assertTrue(!player.isFinishing());
        GameJobs.type(player, "dog");

        // Finishing the last word starts the report and finishes the player.
        Intent report = shadowOf(player).getNextStartedActivity();
        assertEquals(HomeworkReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void thePlayerLeavesItsLoadingViewOnceTheExerciseHasLoaded() throws Exception {
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("1"));

        assertTrue(player.findViewById(R.id.container).isShown());
        assertTrue(player.findViewById(R.id.status_layout).isShown());
        // The status layout stays shown over the container, so the check is on its text: the
        // loading text must be gone.
        String shown = AccountJobs.texts(player.findViewById(R.id.status_layout));
        assertFalse("the loading view still shows: " + shown, shown.contains("加载中…"));
    }

    @Test
    public void anItemTheServerDoesNotKnowShowsItsRefusal() throws Exception {
        AccountJobs.signIn();
        // Item 999 has no exercises on the server, so the player is opened straight from an intent
        // rather than from an item page.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeworkPlayActivity.class)
                .putExtra("key_testbank_id", "999").putExtra("key_homework_id", "0");
        GameJobs.open(intent);

        // The refusal is started as an activity from the application, so it is read from the
        // application's shadow, and its message extra carries the text.
        Intent dialog = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("题目不存在", dialog.getStringExtra("message"));
    }

    @Test
    public void thePlayersMessageDialogShowsOnlyItsCancelRowAndTheCancelAnswersATouch() throws Exception {
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("1"));
        // A one-element array lets the lambda record the cancel, since locals captured by a lambda
        // must be effectively final.
        boolean[] cancelled = {false};
        GameMessageDialog dialog = new GameMessageDialog.Builder(player).setShowCancel(true).setTitle("继续学习吗")
                .setCancelText("返回").setOnCancel(() -> {
                    cancelled[0] = true;
                    // The listener is a Kotlin function type returning Unit, so the Java lambda
                    // must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }).build2();
        dialog.show();
        AccountJobs.idle();
        // The dialog's views live in its own window, so lookups go through that window's decor
        // view, not the player's.
        View window = dialog.getWindow().getDecorView();
        // the row without cancel (its 确定) is hidden along with its container
        assertFalse(window.findViewById(R.id.record_confirm).isShown());

        Rect where = new Rect();
        // The touch goes to the middle of the cancel text's visible area, so a hidden or zero-size
        // text fails here rather than at the touch.
        assertTrue(AccountJobs.findText(window, "返回").getGlobalVisibleRect(where));
        AccountJobs.touch(window, where.exactCenterX(), where.exactCenterY());
        AccountJobs.idle();
        assertTrue(cancelled[0]);
        // Handling cancel both calls the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRollingStonesCardBeingDraggedShowsTheDragHighlight() throws Exception {
        // The player is needed only as a context for the adapter and the RecyclerView.
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("1"));
        ExerciseBean exercise = new ExerciseBean();
        exercise.getRs().word = "cat";
        // init prepares the rolling-stones data from the word "cat" before the adapter reads it.
        exercise.getRs().init();
        RecyclerView list = new RecyclerView(player);
        list.setLayoutManager(new LinearLayoutManager(player));
        list.setAdapter(new RollingStonesAdapter(player, exercise));
        // Exact 480 by 800 specs plus layout make the list create its holders, so position 1 has a
        // view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        RecyclerView.ViewHolder letter = list.findViewHolderForAdapterPosition(1);
        ((DragViewHolder) letter).onDragSelected(1);
        View card = letter.itemView.findViewById(R.id.card_view);
        // Native graphics mode makes drawing into this bitmap produce real pixels. The pixel two
        // pixels in, at half the card's height, must be light grey while the card is being
        // dragged.
        Bitmap shown = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(shown));
        assertEquals(Color.LTGRAY, shown.getPixel(2, card.getHeight() / 2));
    }

    @Test
    public void aWordArrangingItemWithNineDistractorsOffersEveryWordOfItsSentence() {
        TyljModel model = new TyljModel();
        model.sentence = "I like apples";
        model.extras = Arrays.asList("red", "blue", "green", "pink", "black", "white", "brown", "grey", "gold");
        // init builds mAllWords and mSelectableWords from the sentence and the nine extras.
        model.init();

        List<String> tiles = new ArrayList<>();
        for (int index : model.mSelectableWords) {
            // Slots holding -1 point at no word and are skipped.
            if (index != -1) {
                tiles.add(model.mAllWords.get(index));
            }
        }
        // All three sentence words must be offered even with nine distractors; the list is printed
        // on failure.
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("I", "like", "apples")));
    }
}
