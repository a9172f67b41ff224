/*
 * Word game bean that keeps one input string per word, starting empty, in mTotalInputs at the same
 * index as the word in words.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母连词
 */
public class HmBean extends PaperWordBean {


    public List<String> mTotalInputs;

    public HmBean(List<WordBean> words) {
        this.words = words;

        mTotalInputs = new ArrayList<>();

        for (int i = 0, len = words.size(); i < len; i++) {
            mTotalInputs.add("");
        }
    }

}
