/*
 * Holds a listening report as Gson parses it: record id, level, time figures with their display
 * texts, pass count, days of use and a share payload. Every value but the record id and share
 * arrives as a string.
 */
package com.welrinix.lib.game.bean.listening;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.bean.share.ShareBean;

/**
 * Listening report bean.
 */

public class ListeningReportBean {

    @SerializedName("record_id")
    public int recordId;

    @SerializedName("student_level")
    public String studentLevel;

    /**
     * The correct_rate_and_level key fills this one string field.
     */
    @SerializedName("correct_rate_and_level")
    public String correctRate;

    @SerializedName("today_time")
    public String todayTime;

    @SerializedName("all_time")
    public String allTime;

    @SerializedName("now_time")
    public String nowTime;

    @SerializedName("share")
    public ShareBean share;

    /**
     * A string, not a boolean flag.
     */
    @SerializedName("fail")
    public String fail;

    @SerializedName("today_time_text")
    public String todayTimeText;

    @SerializedName("all_time_text")
    public String allTimeText;

    /**
     * Counts are kept as strings and need parsing before arithmetic.
     */
    @SerializedName("pass_count")
    public String passCount;

    @SerializedName("use_day")
    public String useDay;
}
