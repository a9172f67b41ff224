/*
 * Checks that a read-after sentence records one checked reading even after its page view is
 * rebuilt. The homework is written to the device cache so the player opens without the network.
 * The test then detaches and reattaches the fragment, posts a check result to the fragment's view
 * model, and reads the sentence's check record from the fragment's model.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.yy.api.VTResult;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.utils.voice.YyGameDataCacheKt;
import com.welrinix.teacher.ui.account.AccountJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The student-side read-after sentence: each checked reading is kept once in the sentence's record. */
@RunWith(RobolectricTestRunner.class)
public class OralPlayFragmentTest {

    /**
     * A single read-after exercise under game 19, with one sentence and its explanation.
     */
    private static final String HOMEWORK = "{\"testbank\": {\"id\": \"9\", \"name\": \"跟读\", \"game\": {\"id\": 19}},"
            + " \"exercises\": [{\"game\": {\"id\": 19}, \"LLR\": {\"id\": 1, \"game\": {\"id\": 19},"
            + " \"sentence\": \"Good morning\", \"explain\": \"早上好\"}}]}";

    @Test
    public void aCheckedReadingIsKeptOnceAfterThePageIsBuiltAgain() throws Exception {
        AccountJobs.signIn();
        // the homework as the player keeps it on the device, so it opens without the network
        YyGameDataCacheKt.saveExerciseList(new Gson().fromJson(HOMEWORK, YYExerciseListBean.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The game id 19 matches the cached homework above.
        YYHomeworkPlayActivity.start(host, "9", "9", 19, 0, false, null);
        FragmentActivity player = GameJobs.open(shadowOf(host).getNextStartedActivity());
        // The page is added after the player loads, so the test polls until the first fragment is
        // the sentence page.
        AccountJobs.await("the sentence", () -> first(player) instanceof OralPlayFragment);
        OralPlayFragment page = (OralPlayFragment) first(player);

        // the page's view is taken down and built again, as when it comes back from the back stack
        player.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        player.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        VoiceVerificationBean checked = new Gson().fromJson(
                "{\"get_star\": 3, \"total_star\": 3, \"asr_tool\": \"xunfei\","
                + " \"rec_sentence\": \"good morning\", \"text\": \"很好\", \"mark_sentence\": \"Good morning\"}", VoiceVerificationBean.class);
        // ViewModelProvider(page) returns the view model scoped to this fragment, which survives
        // the detach and attach. Setting its check result stands in for the speech check coming
        // back.
        new ViewModelProvider(page).get(YYOralViewModel.class).getCheckResult().setValue(VTResult.Companion.success(checked));
        // Idling lets the LiveData observers run before the record is read.
        AccountJobs.idle();

        YYOralModel model = page.getModel();
        // The expected record holds a single entry, the get_star 3 written as "3.0" followed by a
        // comma. A reading recorded twice would not match it.
        assertEquals("3.0,", model.getCheckRecord());
    }

    private static Fragment first(FragmentActivity player) {
        // Returns null while the manager has no fragments, so the instanceof check above is false
        // and the wait goes on.
        return player.getSupportFragmentManager().getFragments().isEmpty() ? null
                : player.getSupportFragmentManager().getFragments().get(0);
    }
}
