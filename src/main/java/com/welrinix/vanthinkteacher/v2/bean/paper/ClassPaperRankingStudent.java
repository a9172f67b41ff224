/*
 * Represents one student's row in a class paper ranking. It holds ids, membership and update
 * times, a score out of totalScore, a finished flag, a position index and an item count. It also
 * carries a display name with its pinyin and the nested account record.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class ClassPaperRankingStudent {

    @SerializedName("id")
    public int id;
    @SerializedName("student_id")
    public int studentId;
    @SerializedName("jaldera_id")
    public int jalderaId;
    @SerializedName("joined_time")
    public String joinedTime;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Typed as Object so Gson accepts any JSON shape for group_ids, producing maps, lists,
     * strings, numbers or null as its default types.
     */
    @SerializedName("group_ids")
    public Object groupIds;
    @SerializedName("score")
    public int score;
    @SerializedName("is_finish")
    public int isFinish;
    @SerializedName("total_score")
    public int totalScore;
    @SerializedName("index")
    public int index;
    @SerializedName("item_num")
    public int itemNum;
    @SerializedName("mark_name")
    public String markName;
    @SerializedName("pinyin")
    public String pinyin;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("account")
    public AccountBean account;

    /**
     * Only is_finish equal to 1 counts as finished; any other value returns false.
     */
    public boolean isFinish() {
        return isFinish == 1;
    }
}
