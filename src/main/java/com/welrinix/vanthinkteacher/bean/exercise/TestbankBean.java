package com.welrinix.vanthinkteacher.bean.exercise;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

/**
 * The is_* fields are ints except is_started, and the favour fields are booleans; compare the ints
 * against 1 as isOwner() does.
 */
public class TestbankBean {

    @c_2("id")
    public String id;
    @c_2("keyword")
    public String keyword;
    @c_2("account")
    public AccountBean account;
    @c_2("account_id")
    public int accountId;

    @c_2("game")
    public GameBean game;
    @c_2("game_id")
    public int gameId;
    @c_2("game_type_id")
    public int gameTypeId;
    /**
     * The field name gameMode differs from its annotation value "mode".
     */
    @c_2("mode")
    public int gameMode;

    @c_2("is_active")
    public int isActive;
    @c_2("is_owner")
    public int isOwner;
    @c_2("is_pass")
    public int isPass;
    @c_2("is_recommend")
    public int isRecommend;
    @c_2("is_top")
    public int isTop;
    @c_2("is_started") //是否已开始
    public boolean isStarted;

    @c_2("item_count")
    public int itemCount;
    @c_2("range")
    public int range;
    @c_2("name")
    public String name;
    @c_2("play_url")
    public String playUrl;
    @c_2("detail_url")
    public String detailUrl;
    @c_2("report_url")
    public String reportUrl;

    @c_2("standard")
    public float standard;

    @c_2("have_native")
    public int haveNative;

    @c_2("student_count")
    public int studentCount;
    @c_2("description")
    public String description;

    //以下跟收藏有关
    @c_2("could_favor")
    public boolean couldFavor;
    @c_2("is_favor")
    public boolean isFavor;
    @c_2("mark_id")
    public int markId;
    @c_2("favorite_num")
    public int favoriteNum;

    @c_2("custom_label_id")
    public int customLabelId;
    @c_2("system_label_id")
    public int systemLabelId;

    @c_2("accuracy")
    public int accuracy;

    /**
     * Prices, spend time and timestamps are kept as strings and are not parsed.
     */
    @c_2("special_price")
    public String specialPrice;
    @c_2("price")
    public String price;

    @c_2("spend_time")
    public String spendTime;

    @c_2("updated_at")
    public String updatedAt;
    @c_2("created_at")
    public String createdAt;


    /**
     * Only the value 1 counts as owned; 0, the default, and any other number read false.
     */
    public boolean isOwner() {
        return isOwner == 1;
    }
}
