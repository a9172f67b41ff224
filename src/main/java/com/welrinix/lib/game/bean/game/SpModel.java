/*
 * Holds a follow-reading exercise as a list of option exercises and builds its results, counts and
 * saved answers from them. init and reset both reset every exercise and zero the recording
 * counters; init also enables commit while hiding the commit control.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 跟读游戏data
 */
public class SpModel extends BaseGameModel {
    /**
     * Counted locally and zeroed by init and reset, unlike times, which comes from the data.
     */
    public int recordTimes = 0;// 录音次数
    public int currentProgress = 0;// 当前进度
    @SerializedName("times") public int times;// 录音次数
    @SerializedName("audio") public String audio_fs;
    @SerializedName("original_text") public String original_text;// 原文
    // 选项
    @SerializedName("option") public List<OptionExerciseBean> exercises;

    @Override
    public void init() {
        // 选项初始化
        for (OptionExerciseBean exercise : exercises) {
            exercise.init();
        }
        recordTimes = 0;
        currentProgress = 0;
        changeStateInit();
        setCommitEnabled(true);
        setShowCommit(false);
    }

    @Override
    public void reset() {
        for (OptionExerciseBean exercise : exercises) {
            exercise.reset();
        }
        recordTimes = 0;
        currentProgress = 0;
        changeStateInit();
    }

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            resultBeans.add(exercise.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public boolean isRight() {
        // Rebuilds the results from every exercise on each call.
        return provideResult().isRight();
    }

    @Override
    public int getCompleteNum() {
        int num = 0;
        for (OptionExerciseBean exercise : exercises) {
            // An exercise counts as done once its own answer is non-empty.
            if (!TextUtils.isEmpty(exercise.provideMyAnswer())) {
                num++;
            }
        }
        return num;
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public void setMyAnswer(List<ResultBean> data) {
        // Saved results match exercises by position, so data must be no longer than exercises; a
        // correct result stores the exercise's right answer instead of the saved text.
        for (int i = 0; i < data.size(); i++) {
            ResultBean resultBean = data.get(i);
            exercises.get(i).setMine(resultBean.isCorrect() ? exercises.get(i).provideRightAnswer() : resultBean.mine);
        }
    }
}
