/*
 * Sentence flashcard bean that just keeps a reference to the given sentence list.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;

import java.util.List;

/**
 * 句子卡片
 */
public class FlashcardSentenceBean extends PaperSentenceBean {

    public FlashcardSentenceBean(List<SentenceBean> sentences) {
        this.sentences = sentences;
    }
}
