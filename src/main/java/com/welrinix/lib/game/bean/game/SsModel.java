/*
 * Runs a fill-in-the-blank article whose blanks are the SsAnswerBean entries in articleOption,
 * answered from a shuffled pool made of every blank's answer plus the extras. init normalizes
 * whitespace, cleans extras, passes the current results into the article through ExerciseUtils,
 * builds the pool and initializes each blank. reset keeps only the blanks answered wrongly and
 * resets them, so counts, results and saved-answer positions afterwards cover only those blanks.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.SsAnswerBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.helper.ExerciseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SsModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("extras") public List<String> extras; // 选项词数组

    @SerializedName("option") public List<SsAnswerBean> articleOption; // 文章词数组
    /**
     * Set back to 0 by reset; init leaves it unchanged.
     */
    public int currentFocusPosition; // 当前选中的Empty位置

    /**
     * No duplicates are removed, so an extra equal to an answer appears twice.
     */
    public List<String> totalOptions; // extras与articleOption.answer的合集

    @Override
    public void init() {
        // 去除空格
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }

        ExerciseUtils.cleanBlankItems(extras);

        article = ExerciseUtils.fillBlankResults(article, provideResult().results, false);
        totalOptions = getShuffleOptionList();

        //初始化articleOption
        for (SsAnswerBean articleWord : articleOption) {
            articleWord.init();
        }

        changeStateInit();
    }

    @Override
    public void reset() {
        currentFocusPosition = 0;
        // Results are read before the loop below resets and drops blanks, so this call sees every
        // blank with its answer.
        article = ExerciseUtils.fillBlankResults(article, provideResult().results, true);

        // 只保留答错的选项
        List<SsAnswerBean> errorAnswers = new ArrayList<>();
        for (SsAnswerBean ssAnswer : articleOption) {
            if (!ssAnswer.provideResult().isCorrect()) {
                ssAnswer.reset();
                errorAnswers.add(ssAnswer);
            }
        }
        articleOption = errorAnswers;

        totalOptions = getShuffleOptionList();
        Collections.shuffle(totalOptions);

        changeStateInit();
    }

    @Override
    public int getCompleteNum() {
        int num = 0;
        for (AnswerBean articleWord : articleOption) {
            // A blank counts as filled once its mine is non-empty.
            if (!TextUtils.isEmpty(articleWord.mine)) {
                num++;
            }
        }
        return num;
    }

    @Override
    public int getTotalNum() {
        return articleOption.size();
    }

    @Override
    public void setMyAnswer(List<ResultBean> data) {
        for (int i = 0; i < data.size(); i++) {
            ResultBean resultBean = data.get(i);
            // Saved results match blanks by position; a correct one stores the blank's own answer.
            articleOption.get(i).mine = resultBean.isCorrect() ? articleOption.get(i).answer : resultBean.mine;
        }
    }

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (AnswerBean articleWord : articleOption) {
            resultBeans.add(articleWord.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    /**
     * Rebuilt from the current articleOption, so after reset the pool holds only the remaining
     * answers plus all extras.
     */
    private List<String> getShuffleOptionList() {
        List<String> tempOptions = new ArrayList<>();
        for (AnswerBean articleWord : articleOption) {
            tempOptions.add(articleWord.answer);
        }
        tempOptions.addAll(extras);
        Collections.shuffle(tempOptions);
        return tempOptions;
    }

    /**
     * Each blank's current entry in order, which may be empty or null when unanswered.
     */
    public List<String> getAnswer() {
        List<String> list = new ArrayList<>();
        for (AnswerBean fillBlankAnswer : articleOption) {
            list.add(fillBlankAnswer.mine);
        }
        return list;
    }
}
