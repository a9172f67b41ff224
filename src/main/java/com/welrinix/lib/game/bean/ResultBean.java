/*
 * Holds one question's result row, readable by Gson, with correctness stored as an integer flag
 * where 0 means correct. Equality compares ids only, and completeness either follows from whether
 * an answer text exists or is passed in by the caller.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ResultBean extends IndexBean {

    @SerializedName("id")
    public int id;
    @SerializedName("question")
    public String question;
    @SerializedName("right_answer")
    public String right;
    @SerializedName("custom_answer")
    public String mine;
    @SerializedName("is_wrong")
    private int isWrong = 1;
    private boolean isComplete = true;

    public ResultBean() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultBean)) {
            return false;
        }
        ResultBean r = (ResultBean) obj;
        // Two beans count as the same result whenever their ids match, whatever their answers.
        return id == r.id;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isCorrect() {
        // Any value other than 0, not only 1, reads as wrong.
        return isWrong == 0;
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", right='" + right + '\'' +
                ", mine='" + mine + '\'' +
                '}';
    }

    public ResultBean(int id, String question, String right, String mine, boolean isCorrect) {
        this.id = id;
        // A null or empty question becomes an empty string, while right and mine are kept as
        // given, null included.
        this.question = TextUtils.isEmpty(question) ? "" : question;
        this.right = right;
        this.mine = mine;
        this.isWrong = isCorrect ? 0 : 1;
        // A null or empty mine marks the row incomplete.
        this.isComplete = !TextUtils.isEmpty(mine);
    }

    /**
     * Takes completeness from the caller instead of from mine, as getDefaultResult does with its
     * done count.
     */
    public ResultBean(int id, String question, String right, String mine, boolean isCorrect, boolean isComplete) {
        this.id = id;
        this.question = TextUtils.isEmpty(question) ? "" : question;
        this.right = right;
        this.mine = mine;
        this.isWrong = isCorrect ? 0 : 1;
        this.isComplete = isComplete;
    }
}
