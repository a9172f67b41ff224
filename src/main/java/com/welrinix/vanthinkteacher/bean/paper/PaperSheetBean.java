package com.welrinix.vanthinkteacher.bean.paper;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperResultBean;

import java.util.List;

/**
 * One section of a paper. The earned score is a String while score is an int, so callers must
 * convert before comparing them.
 */
public class PaperSheetBean {
    @c_2("acquired_score")
    public String acquiredScore;
    @c_2("right_count")
    public int rightCount;
    @c_2("created_at")
    public String createdAt;
    @c_2("updated_at")
    public String updatedAt;
    @c_2("deleted_at")
    public Object deletedAt;
    @c_2("game_type_id")
    public int gameTypeId;
    @c_2("name")
    public String name;
    @c_2("item_count")
    public int itemCount;
    @c_2("is_ab_mode")
    public int isAbMode;
    @c_2("game_id")
    public int gameId;
    @c_2("description")
    public String description;
    @c_2("sort_by")
    public int sortBy;
    @c_2("detail_url")
    public String detailUrl;
    @c_2("play_url")
    public String playUrl;
    @c_2("test_id")
    public int testId;
    @c_2("game")
    public GameBean game;
    @c_2("exercises")
    public List<PaperResultBean> exercises;
    /**
     * Unlike the snake_case fields around it, this field's key is camelCase.
     */
    @c_2("forceDeleting")
    public boolean forceDeleting;

    @c_2("id")
    public String id;
    @c_2("mode")
    public int mode;
    @c_2("score")
    public int score;
    @c_2("item_ids")
    public String itemIds;
    @c_2("item_num")
    public int itemNum;
    @c_2("testbank_id")
    public int testbankId;
}
