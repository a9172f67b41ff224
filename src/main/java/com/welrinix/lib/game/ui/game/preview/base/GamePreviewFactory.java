/*
 * Builds the preview fragment for a test bank and its exercises. It first overwrites each
 * exercise's own answers with the right ones, then picks a fragment class from the game id,
 * sometimes refined by the game mode, and for game id 4 splits the exercises so that each holds
 * one mg item. The exercise list and the test bank go to the fragment as JSON arguments, which
 * GamePreviewFragment parses back when its view is created.
 */
package com.welrinix.lib.game.ui.game.preview.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.ui.game.detail.cloze.ClDetailFragment;
import com.welrinix.lib.game.ui.game.detail.fs.FsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.reading.RcDetailFragment;
import com.welrinix.lib.game.ui.game.detail.selection.SsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sequence.SqDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sp.SpDetailFragment;
import com.welrinix.lib.game.ui.game.detail.tb.TbDetailFragment;
import com.welrinix.lib.game.ui.game.preview.st.ListPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.wk.ChoicePreviewFragment;
import com.welrinix.lib.game.ui.game.preview.oral.OralPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.pl.PlPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewFragment;
import com.welrinix.lib.game.ui.game.preview.sf.SfPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class GamePreviewFactory {
    public static Fragment createPreviewFragment(TestbankBean testbankBean, List<ExerciseBean> beans) {

        // This changes the caller's beans: every result's mine field takes its right value and the
        // list is stored as the bean's answer, so each result shows up as answered with its right
        // value. Beans with no result are left alone.
        for (ExerciseBean bean : beans) {
            if (bean.provideResult() != null) {
                List<ResultBean> results = bean.provideResult().results;
                for (ResultBean result : results) {
                    result.mine = result.right;
                }
                bean.setMyAnswer(results);
            }
        }
        GameInfo gameInfo = testbankBean.gameInfo;
        Fragment fragment;
        // Ids without a case here, such as 3 or 21, reach the default branch and throw.
        switch (gameInfo.id) {
            case 1:
            case 6:
            case 9:
            case 12:
            case 17:
            case 26:
                fragment = new WordPreviewFragment();
                break;
            case 2:
                fragment = new SqDetailFragment();
                break;
            case 4:

                Gson gson = new Gson();
                // 将每个 mg 条目拆成单独的练习
                List<MgItemBean> mgList = new ArrayList<>();
                // Only the last bean remains in oldBean, so every split exercise copies its non-mg
                // fields from that last bean; with an empty beans list the loop below adds
                // nothing.
                ExerciseBean oldBean = null;
                for (ExerciseBean bean : beans) {
                    oldBean = bean;
                    mgList.addAll(bean.getMg().mgList);
                }

                beans = new ArrayList<>();

                for (MgItemBean mgItemBean : mgList) {
                    // Serialising and then parsing with Gson gives an independent copy, so
                    // clearing and refilling mgList does not touch the template or the other
                    // copies. Example: two beans holding 2 and 3 mg items become 5 beans, each
                    // with one item whose word, explanation, image and audio are lifted to the top
                    // of its mg.
                    ExerciseBean bean = gson.fromJson(gson.toJson(oldBean), ExerciseBean.class);
                    bean.getMg().word = mgItemBean.word;
                    bean.getMg().explain = mgItemBean.explain;
                    bean.getMg().imageUrl = mgItemBean.imageUrl;
                    bean.getMg().mgList.clear();
                    bean.getMg().mgList.add(mgItemBean);
                    bean.getMg().audio = mgItemBean.audio;
                    beans.add(bean);
                }
                fragment = new WordPreviewFragment();
                break;
            case 5:
                fragment = new ListPreviewFragment();
                break;
            case 7:
                fragment = new ClDetailFragment();
                break;
            case 8:
            case 18:
                fragment = new SentencePreviewFragment();
                break;
            case 10:
                fragment = new RcDetailFragment();
                break;
            case 11:
                // Game id 11 uses SfPreviewFragment only in mode 4 and SentencePreviewFragment in
                // any other mode; id 16 below sends mode 9 to the sentence preview and every other
                // mode to the word preview.
                if (gameInfo.mode == 4) {
                    fragment = new SfPreviewFragment();
                } else {
                    fragment = new SentencePreviewFragment();
                }
                break;
            case 13:
                fragment = new FsDetailFragment();
                break;
            case 14:
                fragment = new SsDetailFragment();
                break;
            case 15:
                fragment = new TbDetailFragment();
                break;
            case 16:
                if (gameInfo.mode == 9 ) {
                    fragment = new SentencePreviewFragment();
                } else {
                    fragment = new WordPreviewFragment();
                }
                break;
            case 19:
                fragment = new OralPreviewFragment();
                break;
            case 20:
                fragment = new OralPreviewFragment();
                break;
            case 22:
                fragment = new SpDetailFragment();
                break;
            case 23:
                fragment = new PlPreviewFragment();
                break;
            case 24:
                fragment = new OralPreviewFragment();
                break;
            case 25:
                fragment = new ChoicePreviewFragment();
                break;
            default:
                throw new IllegalArgumentException("provideBeanClass gameId: " + gameInfo.id + " is illegal " );
        }

        Bundle bundle = new Bundle();
        // For id 4 this writes the split list, not the list passed in; the answers copied above
        // are carried along in either case.
        bundle.putString(GamePreviewFragment.EXERCISE_KEY, new Gson().toJson(beans));
        bundle.putString(GamePreviewFragment.TEST_BANK_KEY, new Gson().toJson(testbankBean));
        fragment.setArguments(bundle);
        return fragment;
    }
}
