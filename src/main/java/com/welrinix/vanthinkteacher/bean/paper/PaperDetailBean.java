package com.welrinix.vanthinkteacher.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Equality is inherited from PaperBean, so isFavor and sheetList never affect it.
 */
public class PaperDetailBean extends PaperBean {

    @SerializedName("is_favor")
    public int isFavor;


    @SerializedName("testbank_list")
    public List<PaperSheetBean> sheetList;

}
