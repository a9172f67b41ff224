/*
 * Abstract holder for the grammar exercise list, which Gson reads from the "exercises_syntax" JSON
 * key.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.exercise.GrammarBean;

import java.util.List;

/**
 * 句法练习
 */
public abstract class PaperGrammarBean {

    @SerializedName("exercises_syntax")
    public List<GrammarBean> grammars;
}
