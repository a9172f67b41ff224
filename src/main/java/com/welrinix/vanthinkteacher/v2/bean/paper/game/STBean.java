/*
 * Translation-input bean: for each grammar exercise the constructor builds an STExerciseBean
 * holding one empty answer slot per word of the correct answer and a shuffled pool of hints made
 * from those words plus any extra distractors.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper.game;

import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.GrammarBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.st.AnswerBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.st.HintBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 翻译输入 Translation
 */
public class STBean extends PaperGrammarBean{


    public List<STExerciseBean> steList;


    public STBean() {
    }

    public STBean(List<GrammarBean> grammarBeans) {
        this.grammars = grammarBeans;
        steList = new ArrayList<>(grammars.size());
        for (GrammarBean grammarBean : grammars) {
            STExerciseBean steBean = new STExerciseBean(grammarBean.id);
            // generateBlank clears and fills both lists, so they must exist first.
            if (steBean.answerList == null) {
                steBean.answerList = new ArrayList<>();
            }
            if (steBean.hintList == null) {
                steBean.hintList = new ArrayList<>();
            }
            generateBlank(steBean, grammarBean);
            steList.add(steBean);
        }
    }

    private void generateBlank(STExerciseBean steBean, GrammarBean grammarBean) {

        List<String> answerWords = new ArrayList<>();
        steBean.answerList.clear();
        steBean.hintList.clear();

        // The answer is split on runs of whitespace; an empty answer still yields one empty word,
        // so one slot and one empty hint.
        answerWords.addAll(Arrays.asList(grammarBean.answer.trim().split("\\s+")));//答案

        for (int i = 0 ; i< answerWords.size();i++){
            steBean.answerList.add(new AnswerBean(""));
        }

        for (int i = 0, len = answerWords.size(); i < len; i++) {
            steBean.hintList.add(new HintBean(answerWords.get(i),true));
        }

        if (!TextUtils.isEmpty(grammarBean.extras)) {
            String[] extras = grammarBean.extras.trim().split(",\\s*");
            int exSize = extras.length;
            for (int i = 0; i < exSize; i++) {
                steBean.hintList.add(new HintBean(extras[i],true));
            }
        }

        Collections.shuffle(steBean.hintList);
    }

    public static class STExerciseBean {

        public STExerciseBean(int id) {
            this.id = id;
        }

        public int id; // exercise id
        public List<AnswerBean> answerList;
        public List<HintBean> hintList;

    }
}
