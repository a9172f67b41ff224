package com.welrinix.lib.game.bean.paper;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Inherits every PaperExerciseBean field and adds the per-testbank sheets and the module score.
 */
public class PaperReportBean extends PaperExerciseBean {

    @c_2(a = "testbank_list")
    public List<PaperSheetBean> sheetList;

    @c_2(a = "module_score")
    public String moduleScore;

}
