package com.welrinix.lib.game.ui.homework;

import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** An oral exercise tried from its test bank page: the oral player opens on its first sentence (and records nothing). */
@RunWith(RobolectricTestRunner.class)
public class OralPlayActivityTest {

    private static final String LLR = "{\"game\": {\"id\": 19, \"name\": \"口语跟读\", \"mode\": 2, \"level\": 1, \"game_type_id\": 3, \"asr_tool\": \"shengtong\"},"
            + " \"LLR\": {\"id\": %d, \"game\": {\"id\": 19, \"name\": \"口语跟读\", \"mode\": 2, \"level\": 1, \"game_type_id\": 3, \"asr_tool\": \"shengtong\"},"
            + " \"sentence\": \"%s\", \"origin_sentence\": \"%s\", \"explain\": \"\", \"audio_url\": \"\", \"asr_time\": 10, \"core_type\": \"\","
            + " \"customized_lexicon\": \"\", \"reminder_text\": \"请跟读句子\"}}";

    @Test
    public void anOralItemOpensTheOralPlayer() throws Exception {
        StubServer server = AccountJobs.signIn();
        // the teacher's own follow-reading item, as an oral game (19) with two sentences
        JsonObject item = server.store().find("testbanks", "id", "3");
        item.addProperty("game_id", 19);
        item.getAsJsonObject("game").addProperty("id", 19);
        item.add("exercises", JsonParser.parseString("[" + String.format(LLR, 31, "Good morning", "Good morning") + ","
                + String.format(LLR, 32, "Thank you", "Thank you") + "]"));

        Activity player = GameJobs.play(GameJobs.openItem("3"));
        System.out.println("PLAYER " + player.getClass().getName() + " " + screen(player).replace("\n", "|"));
        assertEquals(OralPlayActivity.class, player.getClass());
        assertTrue(screen(player), screen(player).contains("Good morning"));
    }
}
