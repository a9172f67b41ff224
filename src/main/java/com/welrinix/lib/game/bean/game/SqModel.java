/*
 * Presents a single-choice question by copying its data into an OptionExerciseBean and handing
 * answer, correctness and result calls to that bean. init builds a fresh bean each time, so reset
 * drops the current choice, and setOptionBean notifies data binding so bound views switch to the
 * new bean. init must run before any delegating method, since optionBean starts null.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

/**
 * description : sq游戏data
 */
public class SqModel extends BaseGameModel {

    @SerializedName("question_list") public List<String> optionList;
    @SerializedName("answer_index") public int answerIndex;
    @SerializedName("index") public int index;
    @SerializedName("parse") public ParseBean parse;// 解析

    // 自定义单选实体类
    private OptionExerciseBean optionBean;

    @Override
    public void init() {
        OptionExerciseBean singleExerciseBean = exercise2OptionExercise(this);
        singleExerciseBean.init();
        setOptionBean(singleExerciseBean);
        changeStateInit();
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public int getCompleteNum() {
        // Counts as complete once the bean holds any answer.
        return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public boolean isRight() {
        return optionBean.isRight();
    }

    @Override
    public void setMyAnswer(List<ResultBean> data) {
        ResultBean resultBean = data.get(0);
        // Only the first result is read; a correct one restores the right answer rather than the
        // saved text.
        optionBean.setMine(resultBean.isCorrect() ? optionBean.provideRightAnswer() : resultBean.mine);
    }

    @Override
    public Result provideResult() {
        return new Result(optionBean.provideResult());
    }

    @Override
    public String provideMyAnswer() {
        return optionBean.provideMyAnswer();
    }

    @Override
    public String provideRightAnswer() {
        return optionBean.provideRightAnswer();
    }

    @Bindable
    public OptionExerciseBean getOptionBean() {
        return optionBean;
    }

    public void setOptionBean(OptionExerciseBean optionBean) {
        this.optionBean = optionBean;
        // Fires the change for the property exposed by getOptionBean, which is marked Bindable.
        notifyPropertyChanged(BR.optionBean);
    }

    /**
     * Copies fields into a new bean; the options go into a new ObservableArrayList, so later
     * changes to the bean's list leave optionList unchanged.
     */
    private OptionExerciseBean exercise2OptionExercise(SqModel singleExerciseBean) {
        OptionExerciseBean newSingle = new OptionExerciseBean();
        newSingle.id = singleExerciseBean.id;
        newSingle.question = singleExerciseBean.question;
        newSingle.index = singleExerciseBean.index;
        newSingle.optionList = new ObservableArrayList<>();
        newSingle.optionList.addAll(singleExerciseBean.optionList);
        newSingle.answerIndex = singleExerciseBean.answerIndex;
        newSingle.parse = singleExerciseBean.parse;

        return newSingle;
    }
}
