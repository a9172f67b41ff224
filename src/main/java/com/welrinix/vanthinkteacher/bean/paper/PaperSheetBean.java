package com.welrinix.vanthinkteacher.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperResultBean;

import java.util.List;

/**
 * One section of a paper. The earned score is a String while score is an int, so callers must
 * convert before comparing them.
 */
public class PaperSheetBean {
    @SerializedName("acquired_score")
    public String acquiredScore;
    @SerializedName("right_count")
    public int rightCount;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public Object deletedAt;
    @SerializedName("game_type_id")
    public int gameTypeId;
    @SerializedName("name")
    public String name;
    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("is_ab_mode")
    public int isAbMode;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("description")
    public String description;
    @SerializedName("sort_by")
    public int sortBy;
    @SerializedName("detail_url")
    public String detailUrl;
    @SerializedName("play_url")
    public String playUrl;
    @SerializedName("test_id")
    public int testId;
    @SerializedName("game")
    public GameBean game;
    @SerializedName("exercises")
    public List<PaperResultBean> exercises;
    /**
     * Unlike the snake_case fields around it, this field's key is camelCase.
     */
    @SerializedName("forceDeleting")
    public boolean forceDeleting;

    @SerializedName("id")
    public String id;
    @SerializedName("mode")
    public int mode;
    @SerializedName("score")
    public int score;
    @SerializedName("item_ids")
    public String itemIds;
    @SerializedName("item_num")
    public int itemNum;
    @SerializedName("testbank_id")
    public int testbankId;
}
