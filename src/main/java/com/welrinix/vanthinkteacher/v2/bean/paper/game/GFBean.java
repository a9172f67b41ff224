/*
 * Builds a word-spelling game in which each word's fix is the word with some letters turned into
 * underscores; for template type 3 the constructor writes these fixes straight into the caller's
 * WordBean objects.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.List;
import java.util.Random;

public class GFBean extends PaperWordBean {

    public GFBean(){}

    public GFBean(List<WordBean> words, int templateType) {
        this.words = words;

        // Only the first word's fix is checked: if it is empty, every word gets a new fix;
        // otherwise none is changed.
        if (templateType == 3 && TextUtils.isEmpty(words.get(0).fix)) {
            generateFix(this.words);
        }

    }

    /**
     * 生成挖空单词
     *
     * @param words 源单词
     */
    private void generateFix(List<WordBean> words) {

        for (WordBean wordBean : words) {

            if (wordBean.word.length()== 1){

                if (isLetter(wordBean.word.charAt(0))){
                    wordBean.fix = "_";
                }else {
                    wordBean.fix = wordBean.word;
                }

            }else {
                // About half the characters are blanked, at most five, one per slice of ranGap
                // characters. For "apple": randomCount 2, ranGap 2, one blank in positions 0-1 and
                // one in 2-3, e.g. "_p_le".
                int randomCount = wordBean.word.length()/2;
                if (randomCount>5)randomCount = 5;
                Random random = new Random();
                int index = 0;
                StringBuilder wordSb = new StringBuilder(wordBean.word);
                int ranGap = wordBean.word.length()/randomCount;

                while (randomCount>0&&index<wordBean.word.length()){
                    int randomIndex = random.nextInt(ranGap);
                    // If the picked character is not a letter, the next one (or, at a slice's end,
                    // the previous one) is tried; if that fails too, the slice gets no blank.
                    if (isLetter(wordSb.charAt(index+randomIndex))){
                        wordSb.replace(index+randomIndex,index+randomIndex+1,"_");
                    }else if (randomIndex<ranGap-1 && isLetter(wordSb.charAt(index+randomIndex+1))){
                        wordSb.replace(index+randomIndex+1,index+randomIndex+2,"_");
                    }else if (randomIndex >= ranGap-1 && isLetter(wordSb.charAt(index+randomIndex-1))){
                        wordSb.replace(index+randomIndex-1,index+randomIndex,"_");
                    }

                    index +=ranGap;
                    randomCount--;
                }
                wordBean.fix = wordSb.toString();

            }

        }

    }

    /**
     * Only ASCII letters count.
     */
    private boolean isLetter(char word) {
        return ('a' <= word && 'z' >= word) || ('A' <= word && 'Z' >= word);
    }

}
