/*
 * Dictation bean: the constructor keeps the words and builds rseList with one RSExerciseBean per
 * word, in the same order and with the word's id.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dictate 听写
 */
public class RSBean extends PaperWordBean {


    public List<RSExerciseBean> rseList;


    public RSBean() {
    }

    public RSBean(List<WordBean> wordBeanList) {
        words = wordBeanList;
        rseList = new ArrayList<>(words.size());
         for (WordBean wordBean : words) {
             RSExerciseBean rseBean = new RSExerciseBean(wordBean.id);
             rseList.add(rseBean);
        }
    }


    public static class RSExerciseBean {

        public RSExerciseBean(int id) {
            this.id = id;
        }
        public int id;
        /**
         * Left null by the constructor.
         */
        public String extras;

    }
}
