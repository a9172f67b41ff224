/*
 * Gson model that wraps the list of per-student answer records for a spoken test bank.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OralStudentListReportBean {

    @SerializedName("students")
    public List<StudentTestbankReportBean> students;

}
