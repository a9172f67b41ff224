/*
 * Adds the exam's question sheets to an exam record; convert sorts each sheet's exercises in place
 * by their natural order.
 */
package com.welrinix.vanthinkteacher.v2.bean.exam;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;

import java.util.Collections;
import java.util.List;

public class ExamDetailBean extends ExamBean {

    @SerializedName("testbank_list")
    public List<PaperSheetBean> sheetList;


    /**
     * Call after deserialization; a null sheetList or a null exercises list throws
     * NullPointerException.
     */
    public void convert() {
        for (PaperSheetBean bean : sheetList) {
            Collections.sort(bean.exercises);
        }
    }

}
