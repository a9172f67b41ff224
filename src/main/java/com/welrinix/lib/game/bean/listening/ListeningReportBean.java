package com.welrinix.lib.game.bean.listening;

import com.google.gson.a.c_2;
import com.welrinix.lib.core.bean.share.ShareBean;

/**
 * Listening report bean.
 */

public class ListeningReportBean {

    @c_2(a = "record_id")
    public int recordId;

    @c_2(a = "student_level")
    public String studentLevel;

    /**
     * The field name drops the "and_level" part of its key; renaming the field does not change
     * that key.
     */
    @c_2(a = "correct_rate_and_level")
    public String correctRate;

    @c_2(a = "today_time")
    public String todayTime;

    @c_2(a = "all_time")
    public String allTime;

    @c_2(a = "now_time")
    public String nowTime;

    @c_2(a = "share")
    public ShareBean share;

    @c_2(a = "fail")
    public String fail;

    @c_2(a = "today_time_text")
    public String todayTimeText;

    @c_2(a = "all_time_text")
    public String allTimeText;

    @c_2(a = "pass_count")
    public String passCount;

    @c_2(a = "use_day")
    public String useDay;
}
