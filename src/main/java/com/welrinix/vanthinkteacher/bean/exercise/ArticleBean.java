/*
 * Cleans up a reading exercise parsed from JSON when convert runs: the passage, its extra strings
 * and each nested question are normalised in place. Every whitespace run becomes one space and the
 * ends are trimmed. Blank list entries are dropped. Nested questions keep their answer index
 * pointing at the same option after blank options are removed.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class ArticleBean implements ExerciseConvert {
    @SerializedName("times")
    public int times;
    @SerializedName("duration")
    public int duration;
    @SerializedName("article")
    public String article;
    @SerializedName("audio")
    public String audio;
    @SerializedName("extras")
    public List<String> extras;
    @SerializedName("exercises")
    public List<ArticleExerciseBean> exercises;

    @Override
    public void convert() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }

        // Blank and null entries are removed first, since TextUtils.isEmpty is true for null. The
        // normalising loop below then never calls replaceAll on null, and no whitespace-only entry
        // survives as an empty string.
        if (extras != null && extras.size() > 0) {
            Iterator<String> it = extras.iterator();
            while (it.hasNext()) {
                String x = it.next();
                if (TextUtils.isEmpty(x) || x.matches("\\s+")) {
                    it.remove();
                }
            }

            for (int i = 0; i < extras.size(); i++) {
                extras.set(i, extras.get(i).replaceAll("\\s+", " ").trim());
            }
        }

        // Null questions are dropped here, so the sort SubjectDetailBean runs on this list right
        // after convert never meets a null.
        if (exercises != null && exercises.size() > 0) {
            Iterator<ArticleExerciseBean> it = exercises.iterator();
            while (it.hasNext()) {
                ArticleExerciseBean x = it.next();
                if (x == null) {
                    it.remove();
                } else {
                    x.convert();
                }
            }
        }
    }

    /**
     * A multiple-choice question inside the article, with the answer given as an index into
     * optionList.
     */
    public static class ArticleExerciseBean extends ItemBean implements ExerciseConvert {
        @SerializedName("testbank_id")
        public String testbankId;
        @SerializedName("question")
        public String question;
        @SerializedName("question_list")
        public List<String> optionList;
        @SerializedName("answer")
        public int answerIndex;

        @Override
        public void convert() {
            if (!TextUtils.isEmpty(question)) {
                question = question.replaceAll("\\s+", " ").trim();
            }

            if (optionList != null && optionList.size() > 0) {
                Iterator<String> it = optionList.iterator();
                int position = 0;
                // answerIndex goes down as options are removed, so its starting value is kept for
                // the comparisons. position counts original slots, because it also advances past
                // removed entries.
                int originalAnswer = answerIndex;
                while (it.hasNext()) {
                    String x = it.next();
                    if (TextUtils.isEmpty(x) || x.matches("\\s+")) {
                        it.remove();
                        // Only removals before the answer shift it. Example: options A, blank, C,
                        // D with answer 2. Removing slot 1 leaves A, C, D with answer 1, which is
                        // still C.
                        if (position < originalAnswer) {
                            answerIndex--;
                        }
                    }
                    position++;
                }

                for (int i = 0; i < optionList.size(); i++) {
                    optionList.set(i, optionList.get(i).replaceAll("\\s+", " ").trim());
                }
            }
        }
    }
}
