/*
 * Groups a list of option sub-exercises under one game, with an audio clip, a times value and four
 * data-binding flags. Results, correctness, completion counts and restored answers all delegate to
 * each OptionExerciseBean. init cleans up article whitespace and initialises each exercise, while
 * reset resets each one instead. Both then zero recordTimes, reset the flags and return the state
 * to init. Each setter notifies binding through a BR id generated from its @Bindable getter, so
 * bound views refresh.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class FsModel extends BaseGameModel {

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @SerializedName("times")
    public int times;

    @SerializedName("audio")
    public String audio_fs;

    /**
     * Starts at 0 and goes back to 0 on every init and reset.
     */
    private int recordTimes = 0;

    /**
     * Defaults to true and is set back to true by init and reset.
     */
    private boolean showHint = true;

    private boolean isStart = false;

    private boolean isFinish = false;

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeanList = new ArrayList<>();

        for (OptionExerciseBean exercise : exercises) {
            resultBeanList.add(exercise.provideResult());
        }

        return new Result(resultBeanList);
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            // Collapses any run of whitespace, newlines included, to one space, then trims; " a\n
            // b " becomes "a b". Null or empty article is left alone.
            article = article.replaceAll("\\s+", " ").trim();
        }
        // exercises must be non-null here; each sub-exercise is initialised once.
        for (OptionExerciseBean exercise : exercises) {
            exercise.init();
        }
        setRecordTimes(0);
        setFinish(false);
        setStart(false);
        setShowHint(true);
        changeStateInit();
    }

    @Override
    public void reset() {
        for (OptionExerciseBean exercise : exercises) {
            exercise.reset();
        }
        setRecordTimes(0);
        setFinish(false);
        setStart(false);
        setShowHint(true);
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        // One wrong sub-exercise makes the whole game wrong; an empty list counts as right.
        for (OptionExerciseBean exercise : exercises) {
            if (!exercise.isRight()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getCompleteNum() {
        int completeNum = 0;
        for (OptionExerciseBean exercise : exercises) {
            // Null and "" both count as unanswered.
            if (!TextUtils.isEmpty(exercise.provideMyAnswer())) {
                ++completeNum;
            }
        }
        return completeNum;
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Results match exercises by position, so resultBeans must not be longer than exercises.
        for (int i = 0; i < resultBeans.size(); ++i) {
            ResultBean resultBean = resultBeans.get(i);
            exercises.get(i).setMine(
                    resultBean.isCorrect() ?
                            exercises.get(i).provideRightAnswer()
                            : resultBean.mine);
        }
    }

    @Bindable
    public int getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(int recordTimes) {
        this.recordTimes = recordTimes;
        notifyPropertyChanged(BR.recordTimes);
    }

    @Bindable
    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        notifyPropertyChanged(BR.showHint);
    }

    @Bindable
    public boolean isStart() {
        return isStart;
    }

    /**
     * The id is BR.start because binding derives it from the getter name isStart.
     */
    public void setStart(boolean start) {
        isStart = start;
        notifyPropertyChanged(BR.start);
    }

    @Bindable
    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        notifyPropertyChanged(BR.finish);
    }
}
