/*
 * Word-quiz bean: the constructor writes a shuffled option list into each WordBean's extras, using
 * explanations when QusType is 1 and words otherwise, then builds wqeList with one entry per word
 * holding only its id.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.wq.SelectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Word_Quiz 单词测试
 */
public class WQBean extends PaperWordBean{

    public List<WQExerciseBean> wqeList;

    public WQBean() {
    }

    public WQBean(List<WordBean> words, int QusType) {
        this.words = words;

        generateExtras(this.words, QusType);//生成选项


        wqeList = new ArrayList<>(words.size());

         for (WordBean wordBean: words) {
             WQExerciseBean wqeBean = new WQExerciseBean(wordBean.id);
            wqeList.add(wqeBean);
        }

    }

    private void generateExtras(List<WordBean> words, int qusType) {

        List<WordBean> options = new ArrayList<>();
        Random random = new Random();
        for (int i = 0, len = words.size(); i < len; i++) {//遍历总数据 words
            // The same options list is reused, so it is cleared for every word.
            options.clear();

            // With more than four words each question gets four options, the word itself plus
            // three others drawn at random and skipped if contains already finds them; with four
            // or fewer, every word is an option.
            if (words.size() > 4){//每个词都四个选项
                options.add(words.get(i));//第一个是答案

                while (options.size() < 4){//选项
                    WordBean wordBean = words.get(random.nextInt(words.size()));
                    if (!options.contains(wordBean)){
                        options.add(wordBean);
                    }
                }
            }else {
                options.addAll(words);
            }

            Collections.shuffle(options);

            List<String> strings = new ArrayList<>();
            for(int j = 0, len2 = options.size(); j < len2; j++){
                if (qusType == 1){
                    strings.add(options.get(j).explain);
                }else {
                    strings.add(options.get(j).word);
                }
            }
            // Overwrites any extras the word already had.
            words.get(i).extras = strings;
        }
    }

    public static class WQExerciseBean{

        public WQExerciseBean(int id) {
            this.id = id;
        }

        public int id;
        public List<SelectBean> selectDatas;

    }
}
