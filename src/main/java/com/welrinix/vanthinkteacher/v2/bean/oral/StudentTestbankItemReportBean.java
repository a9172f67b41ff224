/*
 * Gson model for one student's record on a spoken test bank. It holds a single answer object for
 * one exercise, alongside the test bank star totals and the account.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class StudentTestbankItemReportBean {

    @SerializedName("record_id")
    public int recordId;

    @SerializedName("testbank_total_star")
    public int totalStar;

    @SerializedName("testbank_get_star")
    public float getStar;

    @SerializedName("pass_rate")
    public int passRate;

    /**
     * Holds one answer, not a list; it stays null when the answer key is absent.
     */
    @SerializedName("answer")
    public AnswerBean answer;

    @SerializedName("account")
    public AccountBean account;

    public static class AnswerBean {

        @SerializedName("exercise_id")
        public int exerciseId;

        @SerializedName("audio_url")
        public String audioUrl;

        @SerializedName("is_pass")
        public int isPass;

        @SerializedName("exercise_total_star")
        public int totalStar;

        @SerializedName("exercise_get_star")
        public float getStar;

        /**
         * True only when is_pass is exactly 1; a missing key leaves 0, so the answer reads as not
         * passed.
         */
        public boolean isPass() {
            return isPass == 1;
        }
    }
}
