package com.welrinix.lib.game.ui.homework;

import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welrinix.teacher.ui.account.AccountJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An oral exercise tried from its test bank page: the oral player opens on its first sentence (and records nothing). */
@RunWith(RobolectricTestRunner.class)
public class OralPlayActivityTest {

    @Test
    public void anOralItemOpensTheOralPlayerOnItsFirstSentence() throws Exception {
        AccountJobs.signIn();
        // the seed's item 3 is the oral game 19 with two sentences to read after the recording
        Activity player = GameJobs.play(GameJobs.openItem("3"));
        assertEquals(OralPlayActivity.class, player.getClass());
        assertTrue(screen(player), screen(player).contains("Good morning"));
    }
}
