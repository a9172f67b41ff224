/*
 * Listening-practice bean that keeps the sentences and one SaveDateBean per sentence, at the same
 * index, for storing drag-and-drop progress; each SaveDateBean is created empty.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 听力练习 Listening practice
 */
public class TyljBean extends PaperSentenceBean {

    public ArrayList<SaveDateBean> mSaveDateBeans;

    public TyljBean(List<SentenceBean> sentences){
        this.sentences = sentences;
        mSaveDateBeans = new ArrayList<>();
        for (int i = 0; i< sentences.size(); i++){
            // Each SaveDateBean starts with all three lists null.
            mSaveDateBeans.add(new SaveDateBean());
        }

    }

    public static class SaveDateBean{
        //单词避免重复
        //顺序拖动的过程数据存查 ,此时没有顺序;
        public ArrayList<Integer> mCopyAllWords;
        //在区域上的数据,此时已有顺序 ;后台需要这个数据
        public ArrayList<Integer> mMineWords;
        //可选择的数据
        public ArrayList<Integer> mSelectableWords;
    }
}
