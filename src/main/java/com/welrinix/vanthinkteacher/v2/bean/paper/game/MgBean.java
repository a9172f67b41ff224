/*
 * Prepares a word-matching game: the constructor splits the words into cards of up to five, then
 * turns each card into a shuffled page of items, one holding the word and its audio and one
 * holding its explanation, both with the word's id so a pair can be matched.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单词连线
 */
public class MgBean extends PaperWordBean {

    public MgBean(){}
    public MgBean(List<WordBean> wordBeans) {
        words = wordBeans;
        dealMatchGameDate(words);
    }

    public List<List<WordBean>> cards;
    public List<List<MgItemBean>> items;    //处理成 viewpager 的 items

    /**
     * @param wordBeans 源数据
     */
    public void dealMatchGameDate(List<WordBean> wordBeans){

        // When the count leaves a remainder of one, the last full group is cut one short so the
        // leftover word is joined by another: 6 words give cards of 4 and 2, 11 give 5, 4 and 2.
        boolean isLast = wordBeans.size()%5 == 1;

        cards = new ArrayList<>();

        List<WordBean> wordBeanList = new  ArrayList<>();
        for (int i = 0; i < wordBeans.size(); i++){

            if (wordBeanList.size() == 5 || (isLast && i+2 == wordBeans.size())) {

                List<WordBean> cloneBeanList = new  ArrayList<>(wordBeanList);

                // Keeps an empty list out of cards.
                if (cloneBeanList.size() > 0) {
                    cards.add(cloneBeanList);
                }
                wordBeanList.clear();
            }
            wordBeanList.add(wordBeans.get(i));

        }
        if (wordBeanList.size() > 0) {
            cards.add(wordBeanList);
        }

        items = new ArrayList<>();
        List<MgItemBean> MgList;

        for (List<WordBean>list : cards){

            MgList = new  ArrayList<>();

            for (WordBean bean:list){
                MgItemBean mgEnItemBean = new MgItemBean(bean.id,bean.word,bean.audio,true);
                MgList.add(mgEnItemBean);
                MgItemBean mgDesItemBean = new MgItemBean(bean.id,bean.explain,null,false);
                MgList.add(mgDesItemBean);

            }

            // Shuffling mixes words and explanations, so each page holds twice as many items as
            // its card has words.
            Collections.shuffle(MgList);
            items.add(MgList);

        }

    }

    public static class MgItemBean{

        public int id;
        public String content;
        public String audio;
        public boolean isEnglish;

        public int check = 0;        //0-初始 ;1-点击未选中;2-类型匹配选中

        MgItemBean(int id, String content, String audio,boolean isEnglish){
            this.id = id;
            this.content = content;
            this.audio = audio;
            this.isEnglish = isEnglish;
        }
    }
}
