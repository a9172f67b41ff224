package com.welrinix.lib.game.bean.homework;

import com.google.gson.a.c_2;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

import java.util.List;

/**
 * Report.
 */

public class ReportBean {
    @c_2(a = "is_homework")
    public int isHomework;

    @c_2(a = "stars")
    public int stars;

    @c_2(a = "medal_share")
    public ShareBean medalShare;

    @c_2(a = "scores")
    public int scores;

    @com.google.gson.annotations.SerializedName("coins")
    public int coins;

    @c_2(a = "share")
    public ShareBean share;
    @c_2(a = "wrong")
    public boolean wrong;
    /**
     * correctRate and plSpendTime are held as Strings while plTotalTime is an int, so parse the
     * Strings before comparing or computing with them.
     */
    @c_2(a = "correct_rate")
    public String correctRate;
    @c_2(a = "pl_spend_time")
    public String plSpendTime;
    @c_2(a = "pl_total_time")
    public int plTotalTime;
    @c_2(a = "record_id")
    public int recordId;
    /**
     * Named classList but bound to "rank_list", the same key each ClassBean uses for its own
     * rankList below.
     */
    @c_2(a = "rank_list")
    public List<ClassBean> classList;

    public static class ClassBean {
        @c_2(a = "id")
        public int id;

        @c_2(a = "name")
        public String name;

        @c_2(a = "self")
        public RankBean self;

        @c_2(a = "rank_list")
        public List<RankBean> rankList;

        public static class RankBean {
            @c_2(a = "account")
            public AccountBean account;
            @c_2(a = "accuracy")
            public int accuracy;
            @c_2(a = "spend_time")
            public String spendTime;
            @c_2(a = "index")
            public int index;

            public boolean isSelf;
        }
    }
}
