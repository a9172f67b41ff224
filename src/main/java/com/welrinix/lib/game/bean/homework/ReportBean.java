/*
 * Holds an exercise report as Gson parses it: score, star and coin totals, share payloads, correct
 * rate and time strings, and a ranking split per class. Each ClassBean carries the user's own
 * RankBean next to the full ranking list.
 */
package com.welrinix.lib.game.bean.homework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

import java.util.List;

/**
 * Report.
 */

public class ReportBean {
    @SerializedName("is_homework")
    public int isHomework;

    @SerializedName("stars")
    public int stars;

    @SerializedName("medal_share")
    public ShareBean medalShare;

    @SerializedName("scores")
    public int scores;

    @com.google.gson.annotations.SerializedName("coins")
    public int coins;

    @SerializedName("share")
    public ShareBean share;
    /**
     * A boolean, while the similar is_homework flag in this class is an int.
     */
    @SerializedName("wrong")
    public boolean wrong;
    @SerializedName("correct_rate")
    public String correctRate;
    /**
     * pl_spend_time arrives as a string while pl_total_time is an int, so the two cannot be
     * compared without parsing.
     */
    @SerializedName("pl_spend_time")
    public String plSpendTime;
    @SerializedName("pl_total_time")
    public int plTotalTime;
    @SerializedName("record_id")
    public int recordId;
    /**
     * The key rank_list appears at two levels: here it yields ClassBean entries, inside ClassBean
     * it yields RankBean entries.
     */
    @SerializedName("rank_list")
    public List<ClassBean> classList;

    public static class ClassBean {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        /**
         * The user's own entry, kept separately from rankList.
         */
        @SerializedName("self")
        public RankBean self;

        @SerializedName("rank_list")
        public List<RankBean> rankList;

        public static class RankBean {
            @SerializedName("account")
            public AccountBean account;
            @SerializedName("accuracy")
            public int accuracy;
            @SerializedName("spend_time")
            public String spendTime;
            @SerializedName("index")
            public int index;

            public boolean isSelf;
        }
    }
}
