/*
 * One graded answer: the question, the right answer and the given answer, with identity decided by
 * id alone.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ResultBean {
    @SerializedName("id")
    public int id;
    @SerializedName("question")
    public String question;
    @SerializedName("right_answer")
    public String right;
    /**
     * The given answer is read from the JSON key wrong_answer, and isCorrect compares it with
     * right.
     */
    @SerializedName("wrong_answer")
    public String mine;

    public boolean isCorrect() {
        // An empty or null given answer is never correct, even when right is also empty.
        // TextUtils.equals tolerates null on either side.
        return !TextUtils.isEmpty(mine) && TextUtils.equals(right, mine);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultBean)) return false;
        // Two results with the same id are equal even if their texts differ.
        return id == ((ResultBean) o).id;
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
}
