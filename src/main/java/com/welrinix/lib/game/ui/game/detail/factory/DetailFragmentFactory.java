/*
 * Maps a numeric game id to the detail fragment that displays it. The fragment gets its exercises
 * as one JSON string under GamePreviewFragment.EXERCISE_KEY. Several ids share WordDetailFragment.
 * Any id not listed, for example 3, 16 or 19, throws IllegalArgumentException before arguments are
 * built. Id 4 is the only case that rewrites the list before it is serialized.
 */
package com.welrinix.lib.game.ui.game.detail.factory;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.ui.game.detail.cloze.ClDetailFragment;
import com.welrinix.lib.game.ui.game.detail.fs.FsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.tb.TbDetailFragment;
import com.welrinix.lib.game.ui.game.detail.st.StDetailFragment;
import com.welrinix.lib.game.ui.game.detail.reading.RcDetailFragment;
import com.welrinix.lib.game.ui.game.detail.selection.SsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sentence.SentenceDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sequence.SqDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sf.SfDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sp.SpDetailFragment;
import com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailFragment;
import com.welrinix.lib.game.ui.game.detail.word.WordDetailFragment;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class DetailFragmentFactory {

    /**
     * Returns a new, unattached fragment with its arguments already set. The list that gets
     * serialized is whatever exerciseList refers to after the switch, so a case may replace it.
     */
    public static Fragment createFragment(int gameId, List<ExerciseBean> exerciseList) {

        Bundle args = new Bundle();
        Fragment fragment;
        switch (gameId) {
            case 1:
                fragment = new WordDetailFragment();
                break;
            case 2:
                fragment = new SqDetailFragment();
                break;
            case 4:
                // one exercise per mg item, each copied from the last exercise
                Gson gson = new Gson();
                List<MgItemBean> mgItemBeanList = new ArrayList<>();
                // After the loop temp refers to the last exercise and serves as the template for
                // every copy. With an empty input list temp stays null and no mg items are
                // collected, so the second loop never runs and an empty list is serialized.
                ExerciseBean temp = null;
                for (ExerciseBean exerciseBean : exerciseList) {
                    temp = exerciseBean;
                    mgItemBeanList.addAll(exerciseBean.getMg().mgList);
                }
                List<ExerciseBean> exerciseList_ = new ArrayList<>();
                for (MgItemBean mgItemBean : mgItemBeanList) {
                    // The toJson/fromJson round trip builds a separate copy for each item, so
                    // changing its mg fields and list leaves temp and the other copies untouched.
                    // Example: two exercises holding 2 and 3 mg items give five exercises. Each is
                    // a copy of the second exercise that carries one item's word, explain, audio
                    // and imageUrl.
                    ExerciseBean exerciseBean_ = gson.fromJson(gson.toJson(temp), ExerciseBean.class);
                    exerciseBean_.getMg().word = mgItemBean.word;
                    exerciseBean_.getMg().explain = mgItemBean.explain;
                    exerciseBean_.getMg().audio = mgItemBean.audio;
                    exerciseBean_.getMg().imageUrl = mgItemBean.imageUrl;
                    // Clearing before adding leaves mgList holding exactly the one item the copy
                    // stands for, not the template's items.
                    exerciseBean_.getMg().mgList.clear();
                    exerciseBean_.getMg().mgList.add(mgItemBean);
                    exerciseList_.add(exerciseBean_);
                }
                // Reassigning the parameter makes the serialization after the switch store the
                // expanded list instead of the input.
                exerciseList = exerciseList_;
                fragment = new WordDetailFragment();
                break;
            case 5:
                fragment = new StDetailFragment();
                break;
            case 6:
                fragment = new WordDetailFragment();
                break;
            case 7:
                fragment = new ClDetailFragment();
                break;
            case 8:
                fragment = new SentenceDetailFragment();
                break;
            case 9:
                fragment = new WordDetailFragment();
                break;
            case 10:
                fragment = new RcDetailFragment();
                break;
            case 11:
                fragment = new SfDetailFragment();
                break;
            case 12:
                fragment = new WordDetailFragment();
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
            case 17:
                fragment = new WordDetailFragment();
                break;
            case 18:
                fragment = new TyljDetailFragment();
                break;
            case 22:
                fragment = new SpDetailFragment();
                break;
            default:
                throw new IllegalArgumentException("provideBeanClass gameId: " + gameId + " is illegal ");
        }
        // A fresh Gson turns the whole list into one JSON string. Every case reaches here only
        // after choosing a fragment, because the default case throws.
        args.putString(GamePreviewFragment.EXERCISE_KEY, new Gson().toJson(exerciseList));
        fragment.setArguments(args);
        return fragment;
    }
}
