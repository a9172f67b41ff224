/*
 * Adds two counts, read from the done and undone keys of the report JSON, to the inherited spoken
 * exercise fields.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.exercise.SpokenBean;

public class SpokenReportBean extends SpokenBean {


    @SerializedName("done")
    public int doneCount;

    @SerializedName("undone")
    public int undoneCount;

}
