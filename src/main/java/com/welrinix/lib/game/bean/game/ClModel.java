/*
 * Groups several choice exercises over one article. init tidies the article, passes it through
 * ExerciseUtils.fillBlankResults with the current results, and initialises each
 * OptionExerciseBean. Results, counts and correctness are derived from the exercises list on every
 * call rather than stored. reset keeps only the exercises that were not right, resets them and
 * drops the rest, so totals after a reset cover just the retried ones.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.helper.ExerciseUtils;

import java.util.ArrayList;
import java.util.List;

public class ClModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }

        // Passed false here and true in reset; provideResult gathers one ResultBean per exercise
        // in list order.
        article = ExerciseUtils.fillBlankResults(article, provideResult().results, false);

        for (OptionExerciseBean optionBean : exercises) {
            optionBean.init();
        }

        changeStateInit();
    }

    @Override
    public void reset() {
        // Runs before the list is filtered, so the results passed still include exercises answered
        // right.
        article = ExerciseUtils.fillBlankResults(article, provideResult().results, true);

        List<OptionExerciseBean> exerciseBeans = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            if (!exercise.isRight()) {
                exercise.reset();
                exerciseBeans.add(exercise);
            }
        }

        exercises = exerciseBeans;

        changeStateInit();
    }

    @Override
    public Result provideResult() {
        ArrayList<ResultBean> resultBeans = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            resultBeans.add(exercise.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public boolean isRight() {
        // Right only if the Result built from every current exercise is right.
        return provideResult().isRight();
    }

    @Override
    public int getCompleteNum() {
        int completeNum = 0;
        for (OptionExerciseBean exercise : exercises) {
            if (!TextUtils.isEmpty(exercise.provideMyAnswer())) {
                completeNum++;
            }
        }

        return completeNum;
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // Results are matched to exercises by index, so results must be no longer than exercises;
        // a correct entry stores that exercise's right answer instead of its recorded text.
        for (int i = 0; i < results.size(); i++) {
            ResultBean bean = results.get(i);
            exercises.get(i)
                    .setMine(bean.isCorrect() ? exercises.get(i).provideRightAnswer() : bean.mine);
        }
    }

    public List<String> getMineList() {
        List<String> mineList = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            mineList.add(exercise.provideMyAnswer());
        }

        return mineList;
    }

    /**
     * True when every exercise has a non-empty answer; an empty list also yields true.
     */
    public boolean isFinish() {
        for (OptionExerciseBean exercise : exercises) {
            if (TextUtils.isEmpty(exercise.provideMyAnswer())) {
                return false;
            }
        }
        return true;
    }
}
