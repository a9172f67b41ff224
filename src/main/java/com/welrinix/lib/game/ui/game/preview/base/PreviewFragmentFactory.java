/*
 * Chooses and builds the preview fragment for a test bank's game, mostly by gameInfo.id, with
 * gameInfo.mode deciding for ids 11 and 16. Before choosing, it marks each exercise's results with
 * the correct answers, so previews show the right answer as the learner's own. Game 4 also splits
 * its word items into one exercise per item. Finally the exercises and the test bank are
 * serialized into the arguments bundle under PreviewFragment's keys, where PreviewFragment parses
 * them back.
 */
package com.welrinix.lib.game.ui.game.preview.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.wk.preview.WkPreviewFragment;
import com.welrinix.lib.game.st.preview.StPreviewFragment;
import com.welrinix.lib.game.detail.reading.ReadingDetailFragment;
import com.welrinix.lib.game.detail.ss.SsDetailFragment;
import com.welrinix.lib.game.preview.tb.details.TbDetailFragment;
import com.welrinix.lib.game.detail.sq.SqDetailFragment;
import com.welrinix.lib.game.detail.cloze.ClozeDetailFragment;
import com.welrinix.lib.game.ui.game.detail.fs.FsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sp.SpDetailFragment;
import com.welrinix.lib.game.ui.game.preview.oral.OralPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.pl.PlPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewFragment;
import com.welrinix.lib.game.ui.game.preview.sf.SfPreviewFragment;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class PreviewFragmentFactory {

    /**
     * Changes the passed exercise beans in place. Ids 3 and 21, and any id outside 1 to 26, end in
     * the default branch and throw IllegalArgumentException.
     */
    public static Fragment createFragment(TestbankBean testbankBean, List<ExerciseBean> exerciseBeans) {

        Fragment fragment;

        for (ExerciseBean exerciseBean : exerciseBeans) {
            // Exercises without a result are left unchanged.
            if (exerciseBean.provideResult() != null) {
                List<ResultBean> results = exerciseBean.provideResult().results;

                for (ResultBean resultBean : results) {
                    // Copies the correct answer into mine, so each result reads as answered
                    // correctly.
                    resultBean.mine = resultBean.right;
                }

                exerciseBean.setMyAnswer(results);
            }
        }

        switch (testbankBean.gameInfo.id) {
            case 1: {
                fragment = new WordPreviewFragment();
            }
            break;
            case 2: {
                fragment = new SqDetailFragment();
            }
            break;
            case 4: {
                // split every mg item of all exercises into an exercise of its own
                Gson gson = new Gson();
                List<MgItemBean> mgItemBeans = new ArrayList<>();
                // After the loop, first holds the last exercise in the list, and it serves as the
                // template for every split exercise.
                ExerciseBean first = null;
                for (ExerciseBean exerciseBean : exerciseBeans) {
                    first = exerciseBean;
                    // Items from all exercises are gathered in order; for example, two exercises
                    // with 3 and 2 items give 5 items.
                    mgItemBeans.addAll(exerciseBean.getMg().mgList);
                }

                // Replaces only the local reference, so the bundle below carries the split
                // exercises while the caller's list stays as it was.
                exerciseBeans = new ArrayList<>();

                for (MgItemBean mgItemBean : mgItemBeans) {
                    // The JSON round trip gives each new bean its own copy of the template, so
                    // clearing and refilling mgList on one bean leaves the others untouched.
                    String json = gson.toJson(first);
                    ExerciseBean newBean = gson.fromJson(json, ExerciseBean.class);
                    // The item's word, explanation, image and audio overwrite the template's
                    // top-level mg fields, and mgList is reduced to that one item.
                    newBean.getMg().word = mgItemBean.word;

                    newBean.getMg().explain = mgItemBean.explain;
                    newBean.getMg().imageUrl = mgItemBean.imageUrl;
                    newBean.getMg().mgList.clear();
                    newBean.getMg().mgList.add(mgItemBean);
                    newBean.getMg().audio = mgItemBean.audio;
                    exerciseBeans.add(newBean);
                }

                fragment = new WordPreviewFragment();
            }
            break;
            case 5: {
                fragment = new StPreviewFragment();
            }
            break;
            case 6: {
                fragment = new WordPreviewFragment();
            }
            break;
            case 7: {
                fragment = new ClozeDetailFragment();
            }
            break;
            case 8: {
                fragment = new SentencePreviewFragment();
            }
            break;
            case 9: {
                fragment = new WordPreviewFragment();
            }
            break;
            case 10: {
                fragment = new ReadingDetailFragment();
            }
            break;
            case 11:
                // Game 11 uses the SF preview only in mode 4; every other mode uses the sentence
                // preview.
                if (testbankBean.gameInfo.mode == 4) {
                    fragment = new SfPreviewFragment();
                } else {
                    fragment = new SentencePreviewFragment();
                }
                break;
            case 12: {
                fragment = new WordPreviewFragment();
            }
            break;
            case 13: {
                fragment = new FsDetailFragment();
            }
            break;
            case 14: {
                fragment = new SsDetailFragment();
            }
            break;
            case 15: {
                fragment = new TbDetailFragment();
            }
            break;
            case 16:
                // Game 16 uses the sentence preview only in mode 9; every other mode uses the word
                // preview.
                if (testbankBean.gameInfo.mode == 9) {
                    fragment = new SentencePreviewFragment();
                } else {
                    fragment = new WordPreviewFragment();
                }
                break;
            case 17:
                fragment = new WordPreviewFragment();
                break;
            case 18:
                fragment = new SentencePreviewFragment();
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
                fragment = new WkPreviewFragment();
                break;
            case 26:
                fragment = new WordPreviewFragment();
                break;
            default:
                throw new IllegalArgumentException("provideBeanClass gameId: " + testbankBean.gameInfo.id + " is illegal ");
        }

        Bundle bundle = new Bundle();
        // Both values travel as JSON strings, read back by PreviewFragment.onViewCreated and
        // getTestBank.
        bundle.putString(PreviewFragment.exerciseKey, new Gson().toJson(exerciseBeans));
        bundle.putString(PreviewFragment.testBankKey, new Gson().toJson(testbankBean));
        fragment.setArguments(bundle);

        return fragment;
    }
}
