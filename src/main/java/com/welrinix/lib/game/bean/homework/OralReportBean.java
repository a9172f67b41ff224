/*
 * Holds an oral-practice report as Gson parses it: the account, star and score totals, texts and
 * image links, two share payloads, and item and correct counts tied to a record id.
 */
package com.welrinix.lib.game.bean.homework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

/**
 * Oral.
 */

public class OralReportBean {

    @SerializedName("account")
    public AccountBean account;

    @SerializedName("stars")
    public int stars;

    @SerializedName("total_star")
    public int totalStar;

    @SerializedName("text")
    public String text;

    @SerializedName("scores")
    public int scores;

    @com.google.gson.annotations.SerializedName("coins")
    public int coins;

    @com.google.gson.annotations.SerializedName("report_url")
    public String reportUrl;

    @SerializedName("img_url")
    public String imgUrl;

    /**
     * Read as float, unlike the int stars and total_star, so a fractional value is kept.
     */
    @SerializedName("get_star")
    public float getStar;

    @SerializedName("share")
    public ShareBean shareBean;

    /**
     * Kept as an int rather than a boolean, so its values follow the server's encoding.
     */
    @SerializedName("is_homework")
    public int isHomework;

    /**
     * A second ShareBean, kept apart from shareBean under its own key.
     */
    @SerializedName("medal_share")
    public ShareBean medalShare;

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("right_count")
    public int rightCount;

    @SerializedName("record_id")
    public int recordId;
}
