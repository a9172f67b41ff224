package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;

/**
 * The game (exercise kind) of a test bank item.
 */
public class GameBean {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("mode")
    public int mode;

    @SerializedName("icon")
    public String icon;

    @SerializedName("game_type_id")
    public int gameTypeId;

    /**
     * 1 is the base level; higher levels are the strengthened kinds. A game sent without a level
     * counts as base level.
     */
    @SerializedName("level")
    public int level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isBaseLevel() {
        return level <= 1;
    }
}
