/*
 * Gson model that holds a list of spoken exercise reports, each with done and undone counts.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OralClassExerciseListReportBean {

    @SerializedName("exercises")
    public List<SpokenReportBean> exercises;

}
