/*
 * Word flashcard bean that just keeps a reference to the given word list.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.List;

/**
 * 单词卡片
 */
public class FlashcardWordBean extends PaperWordBean {

    public FlashcardWordBean(List<WordBean> words) {
        this.words = words;
    }
}
