/*
 * Gson model of one test bank entry, with each field mapped from the JSON key in its annotation.
 * Nested account, game and share objects are parsed into their own beans. Many flags arrive as 0/1
 * integers, and the helper methods at the end turn some of them into booleans.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

public class TestbankBean {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("play_url")
    public String playUrl;

    @SerializedName("edit_url")
    public String editUrl;

    /**
     * Integer flags like this one are 0 when the key is missing, because Gson leaves unset
     * primitive fields at their default.
     */
    @SerializedName("is_recommend")
    public int isRecommend;

    @SerializedName("is_active")
    public int isActive;

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("keyword")
    public String keyword;

    @SerializedName("description")
    public String description;

    @SerializedName("reminder_text")
    public String reminderText;

    @SerializedName("student_count")
    public int studentCount;

    @SerializedName("accuracy")
    public int accuracy;

    @SerializedName("spend_time")
    public String spendTime;

    @SerializedName("have_native")
    public int haveNative;

    @SerializedName("system_label_id")
    public int systemLabelId;

    @SerializedName("custom_label_id")
    public int customLabelId;

    @SerializedName("is_favor")
    public int isFavor;

    @SerializedName("favorite_num")
    public int favoriteNum;

    @SerializedName("could_favor")
    public int couldFavor;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("account_id")
    public int accountId;

    @SerializedName("is_owner")
    public int isOwner;

    @SerializedName("account")
    public AccountBean account;

    @SerializedName("game")
    public GameInfo gameInfo;

    @SerializedName("price")
    public String price;

    @SerializedName("special_price")
    public String specialPrice;

    /**
     * Starts as an empty string, so it stays empty rather than null when the JSON omits this key,
     * since Gson builds the object through the implicit no-arg constructor.
     */
    @SerializedName("spoken_grade")
    public String spokenGrade = "";

    @SerializedName("is_finish")
    public int isFinish;

    @SerializedName("allow_replay_mistake")
    public int allowReplayMistake;

    @SerializedName("mark_id")
    public int markId;

    @SerializedName("has_rank")
    public int hasRank;

    @SerializedName("is_top")
    public int isTop;

    @SerializedName("standard")
    public float standard;

    @SerializedName("started_msg")
    public String startedMsg;

    /**
     * Has no annotation, so Gson maps it by its field name, isAllowed, when that key is present.
     */
    public boolean isAllowed;

    @SerializedName("share")
    public ShareBean shareBean;

    /**
     * Typed boolean, so it is read as a JSON boolean instead of the 0/1 integers the other flags
     * use.
     */
    @SerializedName("is_started")
    public boolean isStarted;

    /**
     * Only the exact value 1 counts as true; 0, a missing key or any other number gives false.
     */
    public boolean hasRank() {
        return hasRank == 1;
    }

    public boolean isFinish() {
        return isFinish == 1;
    }

    public boolean isAllowReplayMistake() {
        return allowReplayMistake == 1;
    }

    public boolean haveNative() {
        return haveNative == 1;
    }

}
