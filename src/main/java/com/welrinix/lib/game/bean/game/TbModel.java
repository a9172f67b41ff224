/*
 * Models a fill-in-the-blank article in which each blank is an `AnswerBean` in `articleOption`,
 * matched by index. `init` collapses whitespace, fills the article with the current results and
 * initialises every blank. `reset` keeps only the blanks not answered correctly and resets them
 * for another try, so the totals shrink. Results, completion and the shown answers all walk
 * `articleOption` in order.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.helper.ExerciseUtils;

import java.util.ArrayList;
import java.util.List;

public class TbModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("option")
    public List<AnswerBean> articleOption;

    @SerializedName("extras")
    public List<String> extras;

    @SerializedName("prompt")
    public List<String> prompt;

    /**
     * Index of the focused blank; `reset` sets it back to 0.
     */
    public int currentFocusPosition;

    @Override
    public void init() {

        // Collapses whitespace runs to one space, so "a \n  b" becomes "a b".
        if (!TextUtils.isEmpty(article))
            article = article.replaceAll("\\s+", " ").trim();

        ExerciseUtils.cleanBlankItems(extras);

        article = ExerciseUtils.fillBlankResults(article, provideResult().results, false);

        for (AnswerBean bean : articleOption) {
            bean.init();
        }
        changeStateInit();
    }

    @Override
    public void reset() {

        currentFocusPosition = 0;
        // This runs before the option list is filtered, so `provideResult` still covers every
        // blank here.
        article = ExerciseUtils.fillBlankResults(article, provideResult().results, true);

        // Correctly answered blanks are dropped: with 5 blanks and 3 right, 2 remain and
        // `getTotalNum` returns 2.
        List<AnswerBean> optionList = new ArrayList<>();
        for (AnswerBean bean : articleOption) {
            if (!bean.provideResult().isCorrect()) {
                bean.reset();
                optionList.add(bean);
            }
        }
        articleOption = optionList;

        changeStateInit();
    }

    @Override
    public int getTotalNum() {
        return articleOption.size();
    }

    @Override
    public int getCompleteNum() {

        int completeNum = 0;
        // Counts blanks whose `mine` is non-empty.
        for (AnswerBean bean : articleOption) {
            if (!TextUtils.isEmpty(bean.mine)) {
                completeNum++;
            }
        }
        return completeNum;
    }

    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    @Override
    public Result provideResult() {

        List<ResultBean> resultBeans = new ArrayList<>();
        for (AnswerBean bean : articleOption) {
            resultBeans.add(bean.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultList) {

        // Result i goes to option i, so `resultList` must not be longer than `articleOption`.
        for (int i = 0; i < resultList.size(); i++) {
            ResultBean bean = resultList.get(i);
            // A correct result restores the option's own `answer` text.
            articleOption.get(i).mine = bean.isCorrect() ? articleOption.get(i).answer : bean.mine;
        }

    }



    /**
     * 获取答案列表，用来展示答案
     */
    public List<String> getMineList() {

        List<String> answers = new ArrayList<>();
        for (AnswerBean bean : articleOption) {
            answers.add(bean.mine);
        }
        return answers;
    }

    /**
     * 作答是否完成
     */
    public boolean isFinish() {
        // Returns false at the first empty answer; an empty option list counts as finished.
        for (AnswerBean bean : articleOption) {
            if (TextUtils.isEmpty(bean.mine)) {
                return false;
            }
        }
        return true;
    }

}
