/*
 * Abstract holder for the sentence exercise list, which Gson reads from the "exercises_sentence"
 * JSON key.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;

import java.util.List;

/**
 * 句子练习
 */
public abstract class PaperSentenceBean {

    @SerializedName("exercises_sentence")
    public List<SentenceBean> sentences;
}
