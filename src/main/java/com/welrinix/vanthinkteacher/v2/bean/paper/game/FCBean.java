/*
 * Sentence translation bean that just stores the given sentence list without copying or changing
 * it.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;

import java.util.List;

/**
 * 句子翻译
 */
public class FCBean extends PaperSentenceBean {

    public FCBean(List<SentenceBean> sentences) {
        this.sentences = sentences;
    }

    public FCBean(){}
}
