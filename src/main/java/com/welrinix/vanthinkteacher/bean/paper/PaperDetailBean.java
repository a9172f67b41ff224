package com.welrinix.vanthinkteacher.bean.paper;

import b.h.b.x.c_2;

import java.util.List;

/**
 * Equality is inherited from PaperBean, so isFavor and sheetList never affect it.
 */
public class PaperDetailBean extends PaperBean {

    @c_2("is_favor")
    public int isFavor;


    @c_2("testbank_list")
    public List<PaperSheetBean> sheetList;

}
