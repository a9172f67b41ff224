/*
 * Holds one row of display state: an image address, a checked flag, a count and a report entry,
 * all set by the constructor.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

public class TyxtItemResultBean {
    public boolean isCheck;
    public String imgUrl;
    public int num;
    public GameReportBean.ReportsBean report;

    public TyxtItemResultBean(String url, boolean check, GameReportBean.ReportsBean report, int num) {
        imgUrl = url;
        isCheck = check;
        this.report = report;
        this.num = num;
    }
}
