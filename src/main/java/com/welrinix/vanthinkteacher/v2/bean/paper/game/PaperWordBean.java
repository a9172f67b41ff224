/*
 * Abstract holder for the word exercise list, which Gson reads from the "exercises_word" JSON key.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.List;

/**
 * 单词练习
 */
public abstract class PaperWordBean {

    @SerializedName("exercises_word")
    public List<WordBean> words;
}
