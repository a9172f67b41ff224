/*
 * Grammar item whose convert collapses whitespace and trims the answer, question and optional
 * extras strings in place.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class GrammarBean extends ItemBean implements ExerciseConvert {
    @SerializedName("testbank_id")
    public String testbankId;
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    @SerializedName("extras")
    public String extras;

    @Override
    public void convert() {
        // answer and question must be non-null or this throws NullPointerException; extras alone
        // is skipped when null or empty.
        answer = answer.replaceAll("\\s+", " ").trim();
        question = question.replaceAll("\\s+", " ").trim();
        if (!TextUtils.isEmpty(extras)) {
            extras = extras.replaceAll("\\s+", " ").trim();
        }
    }
}
