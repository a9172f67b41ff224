/*
 * Checks the student-side detail screen of a sentence-ordering play. It stores a played homework
 * in the device cache, starts the detail activity from a bare host activity, and opens the intent
 * that was started. It then reads one row's own-order and right-answer texts.
 */
package com.welrinix.lib.game.ui.game.detail.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.ui.game.detail.yy.tylj.TyljDetailFragment;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.utils.voice.YyGameDataCacheKt;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The student-side detail of a sentence-ordering play: each row puts the student's order and the right one apart. */
@RunWith(RobolectricTestRunner.class)
public class YYHomeWorkDetailActivityTest {

    private static final String PLAYED = "{\"testbank\": {\"id\": \"9\", \"name\": \"句子排序\", \"game\": {\"id\": 18}},"
            + " \"exercises\": [{\"game\": {\"id\": 18}, \"TYLJ\": {\"id\": 1, \"game\": {\"id\": 18}, \"sentence\": \"I like apples\","
            + " \"right_answer\": \"I like apples\", \"is_wrong\": 1, \"mineWords\": [{\"num\": 2, \"word\": \"apples\"},"
            + " {\"num\": 0, \"word\": \"I\"}, {\"num\": 1, \"word\": \"like\"}]}}]}";

    @Test
    public void aSentenceOrderRowShowsTheStudentsOrderAndTheRightOne() throws Exception {
        AccountJobs.signIn();
        // the played homework, as the student-side player leaves it for its report (the student's order in mineWords)
        YyGameDataCacheKt.saveExerciseList(new Gson().fromJson(PLAYED, YYExerciseListBean.class));
        // start needs a running activity to launch from. The shadow records the intent it fires,
        // and GameJobs.open builds the activity from that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YYHomeWorkDetailActivity.start(host);
        FragmentActivity detail = GameJobs.open(shadowOf(host).getNextStartedActivity());

        // The detail container holds the page for this game, checked before any row is read.
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.fl_detail_container) instanceof TyljDetailFragment);
        // The row appears only after the detail has loaded its data, so the test waits for tv_mine
        // rather than reading it at once.
        TextView mine = AccountJobs.await(detail, "the row", root -> root.findViewById(R.id.tv_mine));
        assertEquals("我的: apples I like", mine.getText().toString());
        TextView right = detail.findViewById(R.id.tv_right);
        assertEquals("答案: I like apples", right.getText().toString());
    }
}
