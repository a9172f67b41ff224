/*
 * Builds the detail fragment for a game id and passes it the exercises as a JSON string argument.
 * A switch picks the fragment class; ids 1, 4, 6, 9, 12 and 17 all share the word detail fragment.
 * Id 4 also reshapes the exercise list before it is serialized, and any id not listed throws. The
 * chosen fragment gets the list under PreviewFragment.exerciseKey, which it reads back itself.
 */
package com.welrinix.lib.game.detail.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.detail.cloze.ClozeDetailFragment;
import com.welrinix.lib.game.detail.reading.ReadingDetailFragment;
import com.welrinix.lib.game.detail.sentence.SentenceDetailFragment;
import com.welrinix.lib.game.detail.sq.SqDetailFragment;
import com.welrinix.lib.game.detail.ss.SsDetailFragment;
import com.welrinix.lib.game.preview.st.detail.StDetailFragment;
import com.welrinix.lib.game.preview.tb.details.TbDetailFragment;
import com.welrinix.lib.game.ui.game.detail.fs.FsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sf.SfDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sp.SpDetailFragment;
import com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailFragment;
import com.welrinix.lib.game.ui.game.detail.word.WordDetailFragment;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class GameFragmentFactory {

    public static Fragment createFragment(int gameId, List<ExerciseBean> exercises) {
        Fragment fragment;
        Bundle bundle = new Bundle();

        // Each case only picks a class, except case 4, which also replaces the exercises list.
        switch (gameId) {
            case 5:
                fragment = new StDetailFragment();
                break;
            case 6: {
                fragment = new WordDetailFragment();
            }
            break;

            case 1:
                fragment = new WordDetailFragment();
                break;

            case 17: {
                fragment = new WordDetailFragment();
            }
            break;

            case 2: {
                fragment = new SqDetailFragment();
            }
            break;

            case 15: {
                fragment = new TbDetailFragment();
            }
            break;

            case 18: {
                fragment = new TyljDetailFragment();
            }
            break;

            case 13: {
                fragment = new FsDetailFragment();
            }
            break;

            case 4: {
                // Split every word item into its own exercise, copied from the last exercise as template
                Gson gsonHelper = new Gson();
                List<MgItemBean> beans = new ArrayList<>();
                // After the loop this holds the last exercise, so every split copy takes its
                // non-word fields from that exercise alone.
                ExerciseBean originExercise = null;
                for (ExerciseBean exercise : exercises) {
                    originExercise = exercise;
                    // Gathers the word items of all exercises in order; for example, two exercises
                    // with 3 and 2 items give 5 beans.
                    beans.addAll(exercise.getMg().mgList);
                }
                // The parameter is reassigned so that the expanded list, not the caller's list, is
                // what gets serialized below. An empty input gives an empty list here.
                exercises = new ArrayList<>();
                for (MgItemBean bean : beans) {
                    // Serializing and parsing the template again gives each word its own
                    // independent copy, so changing one copy's fields does not change the others.
                    ExerciseBean exercise = gsonHelper.fromJson(gsonHelper.toJson(originExercise), ExerciseBean.class);
                    exercise.getMg().word = bean.word;
                    exercise.getMg().explain = bean.explain;
                    exercise.getMg().audio = bean.audio;
                    exercise.getMg().imageUrl = bean.imageUrl;
                    // After the copy, each new exercise's word list holds only its own item.
                    exercise.getMg().mgList.clear();
                    exercise.getMg().mgList.add(bean);
                    exercises.add(exercise);
                }
                fragment = new WordDetailFragment();
            }
            break;

            case 14: {
                fragment = new SsDetailFragment();
            }
            break;

            case 12:
            case 9: {
                fragment = new WordDetailFragment();
            }
            break;

            case 22: {
                fragment = new SpDetailFragment();
            }
            break;

            case 7: {
                fragment = new ClozeDetailFragment();
            }
            break;

            case 10: {
                fragment = new ReadingDetailFragment();
            }
            break;

            case 11: {
                fragment = new SfDetailFragment();
            }
            break;

            case 8: {
                fragment = new SentenceDetailFragment();
            }
            break;

            // Any id without a case ends here, so adding a game type needs a new case.
            default:
                throw new IllegalArgumentException("provideBeanClass gameId: " + gameId + " is illegal ");
        }

        // Fragments rebuild their exercises from this JSON string, so ExerciseBean must round-trip
        // through Gson.
        bundle.putString(PreviewFragment.exerciseKey, new Gson().toJson(exercises));
        fragment.setArguments(bundle);
        return fragment;
    }

}
