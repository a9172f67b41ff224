/*
 * Gson model for one student's spoken test bank report: record id, star totals, pass rate, account
 * and the results for each exercise.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import java.util.List;

public class OralStudentReportBean {

    @SerializedName("record_id")
    public int recordId;

    @SerializedName("testbank_total_star")
    public int totalStar;

    /**
     * Earned stars are a float while the total is an int, so fractional earned stars survive
     * parsing.
     */
    @SerializedName("testbank_get_star")
    public float getStar;

    @SerializedName("pass_rate")
    public int passRate;

    @SerializedName("account")
    public AccountBean account;

    @SerializedName("exercises")
    public List<OralSpokenStudentItemExerciseBean> exercises;
}
