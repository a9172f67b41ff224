/*
 * Stores one exercise result: the question, the correct answer, the user's answer and a wrong
 * flag, with identity decided by id alone.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.exercise.IndexBean;

public class PaperResultBean extends IndexBean {

    /**
     * Has no SerializedName, so Gson reads it from a JSON key named id.
     */
    public int id;    // 练习id

    @SerializedName("question")
    public String question;   // 题干

    @SerializedName("right_answer")
    public String right;   // 正确答案

    @SerializedName("custom_answer")
    public String custom = "";  // 我的答案

    @SerializedName("is_wrong")
    public int isWrong = 1;  // 是否做错了

    /**
     * Two results are equal whenever their ids match, even if their answers differ, so sets and
     * maps keep one entry per id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaperResultBean)) return false;
        PaperResultBean object = (PaperResultBean) obj;
        return this.id == object.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "PaperResultBean{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", right='" + right + '\'' +
                ", custom='" + custom + '\'' +
                ", isWrong=" + isWrong +
                '}';
    }
}
