package com.welrinix.lib.game.ui.homework.play.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Try-playing a micro-lesson item: the questions of the video's first second stop the video; the video goes on only
 * once each has an answer, and the code marks each answer right or wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class WkPlayActivityTest {

    @Test
    public void answersTheQuestionsThatStopTheVideo() throws Exception {
        AccountJobs.signIn();
        FragmentActivity page = GameJobs.openItem("6");
        // the item's page previews the questions and their choices, each lettered by its place
        AccountJobs.awaitText(page, "desk");
        assertTrue(AccountJobs.screen(page).contains("What colour is the sky?"));
        assertTrue(AccountJobs.screen(page).contains("A\nblue\nB\nred"));
        FragmentActivity player = GameJobs.play(page);
        assertTrue(player instanceof WkPlayActivity);
        View panel = player.findViewById(R.id.playing_layout);
        AccountJobs.await("the questions", () -> player.getSupportFragmentManager()
                .findFragmentById(R.id.answer_content) instanceof WkPlayFragment && panel.getVisibility() == View.VISIBLE);
        // each option is lettered by its place
        assertTrue(AccountJobs.screen(player).contains("B."));
        ViewPager pages = player.getSupportFragmentManager().findFragmentById(R.id.answer_content).getView()
                .findViewById(R.id.vp);

        // on to the last question and past it, with nothing answered: the video does not go on
        pages.getChildAt(0).findViewById(R.id.image_view).performClick();
        assertEquals(1, pages.getCurrentItem());
        pages.getChildAt(1).findViewById(R.id.image_view).performClick();
        AccountJobs.idle();
        assertEquals("答完所有题才能继续看视频哦", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());

        // back, the first choice ("blue"), which is right and turns the page by itself; then "desk", which is wrong
        pages.getChildAt(1).findViewById(R.id.icon_view).performClick();
        assertEquals(0, pages.getCurrentItem());
        pages.getChildAt(0).findViewById(R.id.check_box).performClick();
        AccountJobs.await("the next question", () -> pages.getCurrentItem() == 1);
        pages.getChildAt(1).findViewById(R.id.sentence_text).performClick();
        pages.getChildAt(1).findViewById(R.id.image_view).performClick();
        AccountJobs.idle();

        assertEquals(View.GONE, panel.getVisibility());
        List<WkOptionBean> options = new ViewModelProvider(player).get(WkPlayViewModel.class).getOptions();
        assertTrue(options.get(0).isRight());
        assertEquals("desk", options.get(1).getMine());
        assertFalse(options.get(1).isRight());
    }

    @Test
    public void aSwipeAfterARightAnswerStopsThePageFromTurningByItself() throws Exception {
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("6"));
        View panel = player.findViewById(R.id.playing_layout);
        AccountJobs.await("the questions", () -> player.getSupportFragmentManager()
                .findFragmentById(R.id.answer_content) instanceof WkPlayFragment && panel.getVisibility() == View.VISIBLE);
        ViewPager pages = player.getSupportFragmentManager().findFragmentById(R.id.answer_content).getView()
                .findViewById(R.id.vp);

        // "blue" is right; the user swipes on to the last question before the page turns by itself
        pages.getChildAt(0).findViewById(R.id.check_box).performClick();
        pages.setCurrentItem(1);
        AccountJobs.idle();
        // the last question waits for its answer: no early "answer all questions" hint
        assertEquals(1, pages.getCurrentItem());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFullscreenButtonTurnsThePlayerToLandscapeAndItsExitTurnsItBack() throws Exception {
        AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("6"));
        View fullscreen = player.findViewById(R.id.fullscreen_button);
        AccountJobs.await("the video player", fullscreen::hasOnClickListeners);

        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.findViewById(R.id.exit_fullscreen_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }

    @Test
    public void leavingThePlayerReleasesItsVideoPlayer() throws Exception {
        AccountJobs.signIn();
        FragmentActivity page = GameJobs.openItem("6");
        page.findViewById(R.id.tv_answer).performClick();
        ActivityController<WkPlayActivity> screen =
                Robolectric.buildActivity(WkPlayActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        View fullscreen = screen.get().findViewById(R.id.fullscreen_button);
        AccountJobs.await("the video player", fullscreen::hasOnClickListeners);

        screen.pause().stop().destroy();
        // the left screen keeps no player (nor its listener, which holds the screen) alive
        assertNull(WkPlayActivity.player);
    }
}
