/*
 * Adds the per-test-bank sheets, read from testbank_list, and a string module score to the fields
 * of PaperExerciseBean.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperReportBean extends PaperExerciseBean {

    @SerializedName("testbank_list")
    public List<PaperSheetBean> sheetList;

    @SerializedName("module_score")
    public String moduleScore;

}
