package com.welrinix.vanthinkteacher.bean.reward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getters hand back the held references themselves; a caller editing the list changes this
 * bean.
 */
public class PuzzleListBean {
    @SerializedName("list")
    List<PuzzleBean> list;
    @SerializedName("name")
    String name;
    /**
     * Here the Java name differs from the key "report".
     */
    @SerializedName("report")
    PuzzleReportBean reportBean;

    public List<PuzzleBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public PuzzleReportBean getReportBean() {
        return reportBean;
    }

    public void setList(List<PuzzleBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportBean(PuzzleReportBean reportBean) {
        this.reportBean = reportBean;
    }
}
