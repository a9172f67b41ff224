/*
 * Word classification bean that only holds the given word list, stored as is.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.List;

/**
 * 单词分类
 */
public class DCBean extends PaperWordBean {

    public DCBean(List<WordBean> words) {
        this.words = words;
    }

    public DCBean(){}
}
