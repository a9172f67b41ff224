/*
 * Holds one student's result on a testbank, read by Gson: right and wrong counts with their id
 * strings, a do_again value, start, end and spent times as strings, accuracy as a string, the
 * student's AccountBean and a mark name. Each private field has a plain getter and setter that
 * store and return the value unchanged, with no checks. Nothing is derived here: accuracy is
 * whatever string the JSON held and is not computed from the right and wrong counts.
 */
package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class TestbankRankingBean {

    /**
     * An int here, so Gson accepts a JSON number or a numeric string but throws
     * JsonSyntaxException on a non-numeric string.
     */
    @SerializedName(value = "homework_id")
    private int homeworkId;

    @SerializedName(value = "student_id")
    private int studentId;

    @SerializedName(value = "wrong_count")
    private int wrongCount;

    /**
     * Kept as one raw string and never split into ids here, so callers parse it themselves; it is
     * set apart from wrongCount, so nothing makes the two agree.
     */
    @SerializedName(value = "wrong_ids")
    private String wrongIds;

    @SerializedName(value = "right_count")
    private int rightCount;

    @SerializedName(value = "right_ids")
    private String rightIds;

    /**
     * Kept as a raw int with no boolean helper, so callers compare its value themselves.
     */
    @SerializedName(value = "do_again")
    private int doAgain;

    @SerializedName(value = "start_time")
    private String startTime;

    @SerializedName(value = "end_time")
    private String endTime;

    @SerializedName(value = "spend_time")
    private String spendTime;

    @SerializedName(value = "accuracy")
    private String accuracy;

    /**
     * Null when the JSON has no account key, so callers that read the student's details from it
     * must check for null first.
     */
    @SerializedName(value = "account")
    private AccountBean account;

    @SerializedName(value = "mark_name")
    private String markName;

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public String getWrongIds() {
        return wrongIds;
    }

    public void setWrongIds(String wrongIds) {
        this.wrongIds = wrongIds;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public String getRightIds() {
        return rightIds;
    }

    public void setRightIds(String rightIds) {
        this.rightIds = rightIds;
    }

    public int getDoAgain() {
        return doAgain;
    }

    public void setDoAgain(int doAgain) {
        this.doAgain = doAgain;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getMarkName() {
        return markName;
    }
    
    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }
}
