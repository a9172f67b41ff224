/*
 * Pairs one parsed correct answer with the learner's reply in mine; isRight grades the two, and
 * provideResult wraps both with that grade in a ResultBean.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AnswerBean {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("id")
    public int id;

    @SerializedName("index")
    public int index;

    @SerializedName("answer")
    public String answer;

    @SerializedName("asr_tool")
    public String asrTool;

    @SerializedName("asr_time")
    public int asrTime;

    public String mine = "";


    public ResultBean provideResult() {
        return new ResultBean(id, "", answer, mine, isRight());
    }

    public void reset() {
        init();
    }

    public void init() {
        mine = "";
    }

    /**
     * Lowercases both, turns each run of non-letters (digits included) into one space and trims,
     * so "Don't!" and "don't" both become "don t" and match.
     */
    public boolean isRight() {
        String myAnswer = mine.toLowerCase().replaceAll("[^a-zA-Z]+", " ");
        String rightAnswer = answer.toLowerCase().replaceAll("[^a-zA-Z]+", " ");
        return TextUtils.equals(myAnswer.trim(), rightAnswer.trim());
    }

    @Override
    public String toString() {
        return mine;
    }
}
