package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.a.c_2;
import com.welrinix.lib.core.bean.share.ShareBean;

public class WordBookReportBean {

    @c_2(a = "today_word")
    public int todayWord;

    @c_2(a = "already_word")
    public int alreadyWord;

    /**
     * Named theWord but bound to "this_word"; the key string is what must stay in sync.
     */
    @c_2(a = "this_word")
    public int theWord;

    @c_2(a = "today_time")
    public int todayTime;

    @c_2(a = "new_count")
    public int newCount;

    @c_2(a = "new_explain_count")
    public int newExplainCount;

    @c_2(a = "old_count")
    public int oldCount;

    @c_2(a = "text")
    public String text;

    @c_2(a = "share")
    public ShareBean share;

    @c_2(a = "date")
    public String date;
}
