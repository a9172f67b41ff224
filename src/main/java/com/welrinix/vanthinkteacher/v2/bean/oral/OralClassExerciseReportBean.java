/*
 * Gson model that pairs one spoken exercise report with the per-student answer records for that
 * exercise.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OralClassExerciseReportBean {

    @SerializedName("exercise")
    public SpokenReportBean exercise;

    @SerializedName("students")
    public List<StudentTestbankItemReportBean> students;

}
