package com.welrinix.lib.game.screen.play.exercise.sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

/** Listen and choose: an option is tapped, the commit view hands the answer on, and the report follows the last one. */
@RunWith(RobolectricTestRunner.class)
public class SelectQuestionFragmentTest {

    @Test
    public void aRightAndAWrongChoiceAreCommittedThroughToTheReport() throws Exception {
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

    /** Taps the option of this text, then the commit view that the choice enabled. */
    private static void choose(FragmentActivity player, String option) throws InterruptedException {
        View choice = AccountJobs.awaitText(player, option);
        while (!(choice instanceof ChoiceItemView)) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
        AccountJobs.idle();
        View commit = player.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.commit_button);
        assertTrue(commit.isShown() && commit.isEnabled());
        commit.performClick();
        AccountJobs.idle();
    }
}
