/*
 * Holds a wordbook session report as Gson parses it: word counts, time, a text, a share payload
 * and a date string.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.bean.share.ShareBean;

public class WordBookReportBean {

    @SerializedName("today_word")
    public int todayWord;

    @SerializedName("already_word")
    public int alreadyWord;

    /**
     * The this_word key fills the field named theWord.
     */
    @SerializedName("this_word")
    public int theWord;

    /**
     * An int here, whereas ListeningReportBean reads its today_time key as a string.
     */
    @SerializedName("today_time")
    public int todayTime;

    @SerializedName("new_count")
    public int newCount;

    @SerializedName("new_explain_count")
    public int newExplainCount;

    @SerializedName("old_count")
    public int oldCount;

    @SerializedName("text")
    public String text;

    @SerializedName("share")
    public ShareBean share;

    /**
     * Kept as a raw string, with no parsing.
     */
    @SerializedName("date")
    public String date;
}
