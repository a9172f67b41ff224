/*
 * Pairs an exam id with its results, read from the exercises key.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ResultBean;

import java.util.List;

public class ExamBean {
    public String id;
    @SerializedName("exercises")
    public List<ResultBean> sheetList;
}
