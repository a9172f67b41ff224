/*
 * Models a sentence-ordering exercise. init splits `sentence` into words as the right answer,
 * copies them into mineAnswer, shuffles that copy through ExerciseUtils, clears `mine`, returns
 * the state to init and disables submit. The exercise counts as one item. It is complete once the
 * state reaches 2.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.helper.ExerciseUtils;

import java.util.ArrayList;
import java.util.List;

public class FcModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    /**
     * 当前选择组成的句子
     */
    public String mine;

    public List<String> mineAnswer;

    public List<String> rightAnswer;


    @Override
    public void init() {
        changeStateInit();
        mine = "";

        mineAnswer = new ArrayList<>();
        rightAnswer = ExerciseUtils.splitWords(sentence);
        // Copying first means shuffling mineAnswer leaves rightAnswer in sentence order.
        mineAnswer.addAll(rightAnswer);
        ExerciseUtils.shuffleUntilChanged(mineAnswer);

        setCommitEnabled(false);
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public String provideRightAnswer() {
        return sentence;
    }

    @Override
    public String provideQuestion() {
        return question;
    }

    @Override
    public int getCompleteNum() {
        // 2 and 3 are GAME_STATE_CAN_SUBMIT and GAME_STATE_SUBMITTED, so both count as complete.
        return getState() >= 2 ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        ResultBean resultBean = resultBeans.get(0);
        // Only the first result is read; a correct one restores the full sentence instead of its
        // stored text.
        mine = resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine;
    }
}
