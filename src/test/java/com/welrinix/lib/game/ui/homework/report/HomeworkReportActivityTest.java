package com.welrinix.lib.game.ui.homework.report;

import static org.junit.Assert.assertEquals;
import com.welrinix.teacher.ui.account.AccountJobs;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

        Activity report = GameJobs.open(shadowOf(player).getNextStartedActivity());

        JsonObject saved = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("api/common/saveScore", saved.get("path").getAsString());
        assertEquals("1", saved.get("testbank_id").getAsString());
        assertTrue(saved.get("wrong_exercises").getAsString().contains("dog"));
        assertTrue(((TextView) report.findViewById(R.id.tv_score)).getText().toString().contains("100"));
    }

    @Test
    public void withNoPlayedHomeworkTheReportSaysSo() throws Exception {
        StubServer server = AccountJobs.signIn();
        com.welrinix.lib.game.util.GameCache.clearHomework();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkReportActivity.class)
                .putExtra("key_homework_id", "0");
        Activity report = GameJobs.open(intent);

        assertTrue(((TextView) report.findViewById(R.id.status_error_hint_view)).getText().toString().endsWith("数据为空"));
        assertEquals(0, server.store().list("score_records").size());
    }
}
