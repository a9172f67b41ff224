/*
 * Gson model for one test bank entry: its owner account, game, game type and mode, status flags,
 * counts, URLs, favorite data, labels, prices and timestamps, all mapped from snake_case JSON
 * keys.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class TestbankBean {

    @SerializedName("id")
    public String id;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("account")
    public AccountBean account;
    @SerializedName("account_id")
    public int accountId;

    @SerializedName("game")
    public GameBean game;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("game_type_id")
    public int gameTypeId;
    /**
     * The JSON key mode fills gameMode.
     */
    @SerializedName("mode")
    public int gameMode;

    /**
     * These status flags are ints; only isOwner has a helper, and it treats exactly 1 as true.
     */
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("is_owner")
    public int isOwner;
    @SerializedName("is_pass")
    public int isPass;
    @SerializedName("is_recommend")
    public int isRecommend;
    @SerializedName("is_top")
    public int isTop;
    /**
     * Unlike the int flags above, is_started is read as a JSON boolean.
     */
    @SerializedName("is_started") //是否已开始
    public boolean isStarted;

    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("range")
    public int range;
    @SerializedName("name")
    public String name;
    @SerializedName("play_url")
    public String playUrl;
    @SerializedName("detail_url")
    public String detailUrl;
    @SerializedName("report_url")
    public String reportUrl;

    /**
     * standard is a float, while accuracy below is an int.
     */
    @SerializedName("standard")
    public float standard;

    @SerializedName("have_native")
    public int haveNative;

    @SerializedName("student_count")
    public int studentCount;
    @SerializedName("description")
    public String description;

    //以下跟收藏有关
    @SerializedName("could_favor")
    public boolean couldFavor;
    @SerializedName("is_favor")
    public boolean isFavor;
    @SerializedName("mark_id")
    public int markId;
    @SerializedName("favorite_num")
    public int favoriteNum;

    @SerializedName("custom_label_id")
    public int customLabelId;
    @SerializedName("system_label_id")
    public int systemLabelId;

    @SerializedName("accuracy")
    public int accuracy;

    /**
     * Prices, spend time and both timestamps stay strings, and nothing here parses them.
     */
    @SerializedName("special_price")
    public String specialPrice;
    @SerializedName("price")
    public String price;

    @SerializedName("spend_time")
    public String spendTime;

    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;


    /**
     * Any value other than 1, including 0 or 2, yields false.
     */
    public boolean isOwner() {
        return isOwner == 1;
    }
}
