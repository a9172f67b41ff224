package com.welrinix.lib.game.screen.play.exercise.sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportActivity;
import com.welrinix.lib.game.widget.ChoiceItemView;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Listen and choose: an option is tapped where it shows, the commit view hands the answer on, and the report marks the choices. */
@RunWith(RobolectricTestRunner.class)
public class SelectQuestionFragmentTest {

    @Test
    public void optionsTappedWhereTheyShowAreWhatTheReportMarks() throws Exception {
        StubServer server = AccountJobs.signIn();
        FragmentActivity player = GameJobs.play(GameJobs.openItem("2"));

        choose(player, "红色");
        // "blue" asks for 蓝色: 绿色 is wrong
        choose(player, "绿色");

        Activity report = GameJobs.open(AccountJobs.nextStarted(player));
        assertTrue(report instanceof HomeworkReportActivity);
        String wrong = server.store().list("score_records").get(0).getAsJsonObject().get("wrong_exercises").getAsString();
        assertTrue(wrong, wrong.contains("blue"));
        assertFalse(wrong, wrong.contains("red"));
        // one of two right
        assertEquals("积分 \n50", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
    }

    /**
     * Checks that the three options show one under another, touches the screen in the middle of the one of this text,
     * then taps the commit view that the choice enabled.
     */
    private static void choose(FragmentActivity player, String option) throws InterruptedException {
        AccountJobs.awaitText(player, option);
        ChoiceItemView choice = chosen(player, option);
        ViewGroup options = (ViewGroup) choice.getParent();
        assertEquals(3, options.getChildCount());
        Rect above = new Rect();
        for (int i = 0; i < 3; i++) {
            Rect shown = new Rect();
            assertTrue(options.getChildAt(i).getGlobalVisibleRect(shown) && shown.height() > 0);
            assertTrue("option " + i + " at " + shown + " overlaps " + above, shown.top >= above.bottom);
            above = shown;
        }
        Rect shown = new Rect();
        choice.getGlobalVisibleRect(shown);
        AccountJobs.touch(player, shown.exactCenterX(), shown.exactCenterY());
        AccountJobs.idle();
        // the options are drawn anew with the choice marked
        assertTrue(chosen(player, option).getState() != ChoiceItemView.ChoiceState.UNCLICK);
        View commit = player.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.commit_button);
        assertTrue(commit.isShown() && commit.isEnabled());
        commit.performClick();
        AccountJobs.idle();
    }

    private static ChoiceItemView chosen(FragmentActivity player, String option) {
        View choice = AccountJobs.findText(player.getWindow().getDecorView(), option);
        while (!(choice instanceof ChoiceItemView)) {
            choice = (View) choice.getParent();
        }
        return (ChoiceItemView) choice;
    }
}
