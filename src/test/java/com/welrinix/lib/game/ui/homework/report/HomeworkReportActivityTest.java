/*
 * Robolectric tests that drive the try-play report against a stub server, signing in first so the
 * server's store can be read back. Hangman item 1 is typed through and the report the player
 * starts is opened. Checks cover the saved score record and the totals the screen shows, the
 * replay button's VIP gate as the store's account changes, and the empty-data hint when no
 * homework is cached.
 */
package com.welrinix.lib.game.ui.homework.report;

import static org.junit.Assert.assertEquals;
import com.welrinix.teacher.ui.account.AccountJobs;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrinix.lib.game.util.GameActionHelper;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

/** The report after a try-play: the score is saved on the server and the screen shows what it answers. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkReportActivityTest {

    @Test
    public void savesThePlayAndShowsTheServersScore() throws Exception {
        StubServer server = AccountJobs.signIn();
        Activity player = GameJobs.play(GameJobs.openItem("1"));
        GameJobs.type(player, "cat");
        // six letters that are not in "dog" end the second word unsolved
        GameJobs.type(player, "abcefh");

        // The report is the activity the player started last, so the words must be typed in before
        // this line.
        Activity report = GameJobs.open(shadowOf(player).getNextStartedActivity());

        // One play saves one record, so the first entry in the list is this play's.
        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("api/common/saveScore", saved.get("path").getAsString());
        assertEquals("1", saved.get("testbank_id").getAsString());
        assertTrue(saved.get("wrong_exercises").getAsString().contains("dog"));
        // one of the test bank's two words right: half the rate, half the score, one coin, 1.5 stars rounded up
        assertEquals("积分 \n50", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("星星 \n2", ((TextView) report.findViewById(R.id.tv_stars)).getText().toString());
        assertEquals("金币 \n1", ((TextView) report.findViewById(R.id.tv_coins)).getText().toString());
        assertTrue(AccountJobs.screen(report).contains("准确率 \n50 %"));
    }

    @Test
    public void replayShowsTheVipHintUntilTheStoreSaysPaid() throws Exception {
        StubServer server = AccountJobs.signIn();
        Activity player = GameJobs.play(GameJobs.openItem("1"));
        GameJobs.type(player, "cat");
        // Both words are right here, so the report has an all-right play to replay.
        GameJobs.type(player, "dog");
        Intent next = shadowOf(player).getNextStartedActivity();
        // A controller is kept instead of GameJobs.open so the test can pause and resume the same
        // report later.
        ActivityController<HomeworkReportActivity> report = Robolectric.buildActivity(HomeworkReportActivity.class, next).setup();
        AccountJobs.idle();
        List<String> actions = new ArrayList<>();
        // The callback is static and collects each action name GameActionHelper passes on, for the
        // checks below.
        GameActionHelper.setCallback((context, action, data) -> actions.add(action));
        try {
            report.get().findViewById(R.id.ll_dsp_tv_left).performClick();
            AccountJobs.idle();
            assertEquals(Collections.singletonList("action_vip_hint"), actions);
            // While the account is unpaid, the replay button starts no activity and only raises
            // the hint.
            assertNull(shadowOf(report.get()).getNextStartedActivity());

            // paid in the store; the screen asks again when it comes back
            JsonObject account = server.store().find("teachers", "id", 1).getAsJsonObject("account");
            account.addProperty("vip_level", 1);
            account.addProperty("vip_paid", 1);
            report.pause().resume();
            AccountJobs.idle();
            report.get().findViewById(R.id.ll_dsp_tv_left).performClick();
            AccountJobs.idle();
            // Still one action: once paid, replay raises no second VIP hint.
            assertEquals(1, actions.size());
            // The paid replay starts the homework player again.
            assertEquals(HomeworkPlayActivity.class.getName(),
                    AccountJobs.nextStarted(report.get()).getComponent().getClassName());
        } finally {
            // The static callback is reset even when an assertion fails, so later tests do not add
            // to this list.
            GameActionHelper.setCallback(null);
        }
    }

    @Test
    public void withNoPlayedHomeworkTheReportSaysSo() throws Exception {
        StubServer server = AccountJobs.signIn();
        // With the cached homework cleared, the report opened for id "0" has no play to show.
        com.welrinix.lib.game.util.GameCache.clearHomework();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkReportActivity.class)
                .putExtra("key_homework_id", "0");
        Activity report = GameJobs.open(intent);

        assertTrue(((TextView) report.findViewById(R.id.status_error_hint_view)).getText().toString().endsWith("数据为空"));
        // An empty report saves no score on the server.
        assertEquals(0, server.store().list("score_records").size());
    }
}
