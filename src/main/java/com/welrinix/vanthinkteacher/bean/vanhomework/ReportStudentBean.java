/*
 * Holds one student's homework report row in public Gson-mapped fields: ids, star, several score
 * values, finish flag, completion rate, finish time, account and mark name. Missing numeric keys
 * leave their ints at 0, and missing strings or a missing account stay null.
 */
package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class ReportStudentBean {
    /**
     * Held as a String, while TestbankRankingBean holds homework_id as an int.
     */
    @SerializedName("homework_id")
    public String homeworkId;
    @SerializedName("student_id")
    public int studentId;
    @SerializedName("star")
    public int star;
    @SerializedName("score")
    public int score;
    @SerializedName("first_score")
    public int firstScore;
    @SerializedName("best_score")
    public int bestScore;
    @SerializedName("is_finish")
    public int isFinish;
    @SerializedName("completion_rate")
    public int completionRate;
    @SerializedName("finish_time")
    public String finishTime;
    @SerializedName("account")
    public AccountBean account;
    @SerializedName("mark_name")
    public String markName;
}
