/*
 * Sentence-building bean: for each sentence the constructor splits the text into tagged tokens,
 * marks a share of the letter words as missing according to errorLevel, and stores the list as the
 * sentence's fix. It also makes one SfResultBean per sentence carrying the sentence's id and
 * explanation, for saving the user's answer next to the right one.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.FixBean;
import com.welrinix.vanthinkteacher.bean.exercise.ResultBean;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 连句成章
 */
public class SfBean extends PaperSentenceBean{

    //保存数据
    public List<SfResultBean> saveResultBeans;

    public SfBean(){}

    /**
     * @param sentenceList 源数据
     * @param errorLevel 缺失单词比例
     */
    public SfBean(List<SentenceBean> sentenceList, int errorLevel) {
        sentences = sentenceList;

        saveResultBeans = new ArrayList<>();

        for (SentenceBean sentenceBean:sentences){

            createFix(sentenceBean,errorLevel);

            //生成应该使用 fix 单词;
            SfBean.SfResultBean ResultBean = new SfBean.SfResultBean();
            ResultBean.id = sentenceBean.id;
            ResultBean.question = sentenceBean.explain;
            saveResultBeans.add(ResultBean);
        }
    }


    /**
     * 生成fix
     *
     * @param sentenceBean 源数据
     * @param errorLevel
     */
    public static void createFix(SentenceBean sentenceBean, int errorLevel) {
        // Level 4 leaves the sentence's fix as it was, with no tokens made.
        if (errorLevel == 4) {
            return;
        }
        List<FixBean> fixBeans = handleFix(sentenceBean.sentence);
        randomFix(fixBeans, errorLevel);

        sentenceBean.fix = fixBeans;
    }

    private static List<FixBean> handleFix(String sentence) {
        List<FixBean> result = new ArrayList<>();

        StringBuffer sb = new StringBuffer();
        Matcher m = Pattern.compile("([a-zA-Z]+)|(\\s+)|([0-9]+)").matcher(sentence);
        while (m.find()) {
            m.appendReplacement(sb, " " + m.group() + " ");
        }
        m.appendTail(sb);

        for (String s : sb.toString().trim().split("\\s+")) {
            FixBean fixBean = new FixBean();
            fixBean.word = s;
            fixBean.tag = tag(s);
            result.add(fixBean);
        }
        return result;
    }

    private static void randomFix(List<FixBean> fixBeans, int errorLevel) {
        List<Integer> indexes = new ArrayList<>();

        int i = 0;
        for (FixBean fixBean : fixBeans) {
            if (fixBean.tag == 3) {
                indexes.add(i);
            }
            i++;
        }

        if (indexes.size() == 0) {
            // no word is error
            return;
        }

        Collections.shuffle(indexes);

        int total;

        // Share of letter words kept as missing: level 1 a third, 2 two thirds, 3 all, any other
        // none; integer division rounds down.
        switch (errorLevel) {
            case 1:
                total = indexes.size() / 3;
                break;

            case 2:
                total = indexes.size() * 2 / 3;
                break;

            case 3:
                total = indexes.size();
                break;

            default:
                total = 0;
        }

        // With at least one letter word, at least one is always missing, e.g. two words at level 1
        // give 0, raised to 1.
        if (total <= 0) {
            total = 1;
        }

        // The first total shuffled indexes keep tag 3 and the rest get tag 1, the same tag as
        // numbers; e.g. five words at level 2 leave three tagged 3.
        for (int j = 0; j < indexes.size(); j++) {
            if (j < total) {
                fixBeans.get(indexes.get(j)).tag = 3;
            } else {
                fixBeans.get(indexes.get(j)).tag = 1;
            }
        }
    }

    // 3: 字母单词, 1: 数字, 0: 其他
    private static int tag(String word) {
        if (Pattern.matches("[a-zA-Z]+", word)) {
            return 3;
        }
        if (Pattern.matches("\\d+", word)) {
            return 1;
        }

        return 0;
    }

    /************************************************************************/


    //保持数据
    public static class SfResultBean{

        public int id;//添加

        public String question;
        public String mine; //答案
        public String right; //正确答案

        /**
         * Wrong when no answer was given, even if the right answer is also empty.
         */
        public boolean isCorrect() {
            return !TextUtils.isEmpty(mine) && TextUtils.equals(right,mine);
        }

        /**
         * Equality and hashCode use the id only, so two results for the same sentence count as
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof SfResultBean)) {
                return false;
            }

            SfResultBean resultBean = (SfResultBean) obj;

            return id == resultBean.id;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }

}
