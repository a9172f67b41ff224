/*
 * Maps a game id to the yy detail fragment that shows it and passes the exercises as a Gson JSON
 * string under YYBaseDetailFragment.EXERCISE_KEY. Ids 6 and 9 open the word detail, 8 the sentence
 * detail, 18 the tylj detail and 22 the sp detail. Id 4 is first converted into word exercises,
 * and any other id throws.
 */
package com.welrinix.lib.game.ui.game.detail.yy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.YYGameBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYMgModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYRsModel;
import com.welrinix.lib.game.ui.game.detail.yy.sentence.SentenceDetailFragment;
import com.welrinix.lib.game.ui.game.detail.yy.spdetail.SpDetailFragment;
import com.welrinix.lib.game.ui.game.detail.yy.tylj.TyljDetailFragment;
import com.welrinix.lib.game.ui.game.detail.yy.word.WordDetailFragment;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class YYDetailFragmentFactory {

    public static Fragment createFragment(int itemId, List<YYExerciseBean> exercises) {
        Fragment previewFragment;
        // exs starts as the given list and is replaced only for id 4, so every other case
        // serializes the input unchanged.
        List<YYExerciseBean> exs = exercises;
        switch (itemId) {
            case 9:
            case 6:
                previewFragment = new WordDetailFragment();
                break;
            case 8:
                previewFragment = new SentenceDetailFragment();
                break;
            case 18:
                previewFragment = new TyljDetailFragment();
                break;
            case 22:
                previewFragment = new SpDetailFragment();
                break;
            case 4:
                // Each option of every exercise becomes a word exercise shown in the word detail
                List<YYExerciseBean> yyExerciseList = new ArrayList<>();
                // One game bean with id 9 is shared by all converted exercises, which gives each
                // of them the same game id as the word cases.
                YYGameBean yyGameBean = new YYGameBean();
                yyGameBean.setId(9);
                for (YYExerciseBean exerciseBean : exercises) {
                    for (YYMgModel.MgOption mgOption : exerciseBean.getMgModel().getExercises()) {
                        YYExerciseBean yyExerciseBean = new YYExerciseBean();
                        yyExerciseBean.setGameInfo(yyGameBean);
                        YYRsModel wordRsModel = new YYRsModel();
                        wordRsModel.setWord(mgOption.getWord());
                        wordRsModel.setExplain(mgOption.getExplain());
                        wordRsModel.setAudio(mgOption.getAudio());
                        wordRsModel.setImageUrl(mgOption.getImageUrl());
                        // Every converted word is marked RIGHT, so none of them shows a learner
                        // error. For example, two exercises with three options each yield six word
                        // exercises.
                        wordRsModel.setStatus(Status.RIGHT);
                        yyExerciseBean.setRsModel(wordRsModel);
                        yyExerciseList.add(yyExerciseBean);
                    }
                }
                exs = yyExerciseList;
                previewFragment = new WordDetailFragment();
                break;
            default:
                throw new IllegalArgumentException("provideBeanClass gameId: " + itemId + " is illegal ");
        }
        Bundle bundle = new Bundle();
        // Passing the data as a string in the arguments Bundle means the fragment reads it back
        // from its arguments, which also survive when the fragment is recreated.
        bundle.putString(YYBaseDetailFragment.EXERCISE_KEY, new Gson().toJson(exs));
        previewFragment.setArguments(bundle);
        return previewFragment;
    }
}
