/*
 * Groups a passage with its option questions. init tidies the article and initialises each
 * OptionExerciseBean, and results, answers and counts are then all gathered from those beans in
 * list order. Restoring answers maps ResultBean entries to exercises by index, and isRight builds
 * a fresh Result to judge the whole set.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ParseBean;

import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class RcModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (OptionExerciseBean exercisesBean : exercises) {
            resultBeans.add(exercisesBean.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        for (int i = 0; i < resultBeans.size(); i++) {
            ResultBean resultBean = resultBeans.get(i);
            String mine;
            if (resultBean.isCorrect()) {
                // A correct result restores the exercise's own right answer, and any other result
                // uses the stored text; every index must fall within exercises.
                mine = exercises.get(i).provideRightAnswer();
            } else {
                mine = resultBean.mine;
            }
            exercises.get(i).setMine(mine);
        }
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            // Each run of whitespace, including line breaks, becomes one space, so a line break
            // followed by two spaces between words collapses to a single space.
            article = article.replaceAll("\\s+", " ").trim();
        }
        for (OptionExerciseBean exercisesBean : exercises) {
            exercisesBean.init();
        }
        // Commit stays disabled until a caller enables it again.
        setCommitEnabled(false);
        changeStateInit();

    }

    @Override
    public void reset() {
        // Unlike init, this does not normalise the article again, and it calls reset on each bean
        // instead of init.
        for (OptionExerciseBean exercisesBean : exercises) {
            exercisesBean.reset();
        }
        setCommitEnabled(false);
        changeStateInit();
    }


    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    @Override
    public int getCompleteNum() {
        int completeNum = 0;
        for (OptionExerciseBean exercisesBean : exercises) {
            // An exercise counts once it has any non-empty answer, right or wrong.
            if (!TextUtils.isEmpty(exercisesBean.provideMyAnswer())) {
                completeNum++;
            }
        }
        return completeNum;
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }
}
