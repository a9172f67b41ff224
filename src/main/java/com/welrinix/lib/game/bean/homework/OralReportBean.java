package com.welrinix.lib.game.bean.homework;

import com.google.gson.a.c_2;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

/**
 * Oral.
 */

public class OralReportBean {

    @c_2(a = "account")
    public AccountBean account;

    @c_2(a = "stars")
    public int stars;

    @c_2(a = "total_star")
    public int totalStar;

    @c_2(a = "text")
    public String text;

    @c_2(a = "scores")
    public int scores;

    @com.google.gson.annotations.SerializedName("coins")
    public int coins;

    @com.google.gson.annotations.SerializedName("report_url")
    public String reportUrl;

    @c_2(a = "img_url")
    public String imgUrl;

    /**
     * getStar is a float, unlike the int stars and totalStar, so it can hold a fractional value;
     * narrowing it to int would drop that.
     */
    @c_2(a = "get_star")
    public float getStar;

    @c_2(a = "share")
    public ShareBean shareBean;

    @c_2(a = "is_homework")
    public int isHomework;

    @c_2(a = "medal_share")
    public ShareBean medalShare;

    @c_2(a = "item_count")
    public int itemCount;

    @c_2(a = "right_count")
    public int rightCount;

    @c_2(a = "record_id")
    public int recordId;
}
