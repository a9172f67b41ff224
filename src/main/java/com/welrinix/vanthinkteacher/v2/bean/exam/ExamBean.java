/*
 * Adds exam progress to a paper record: a processed flag, the finished and unfinished student
 * counts, a creation time and the class it belongs to, all filled by Gson.
 */
package com.welrinix.vanthinkteacher.v2.bean.exam;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

public class ExamBean extends PaperBean {
    /**
     1. is_processed: 0：未完成；1：已完成
     2. no_finish：未完成人数
     3. is_finish：完成人数

     */

    @SerializedName("is_processed")
    public int isProcessed;

    @SerializedName("no_finish")
    public int noFinish;

    @SerializedName("is_finish")
    public int isFinish;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("jaldera")
    public ClassItemBean jaldera;
}
