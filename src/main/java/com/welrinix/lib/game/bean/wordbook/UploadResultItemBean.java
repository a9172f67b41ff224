/*
 * Carries one upload entry for a wordbook result, built in code through the constructor and
 * written with snake_case keys.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

/**
 * Upload result item.
 */

public class UploadResultItemBean {

    /**
     * Sets all five fields in the order id, repeatCount, gameId, gameMode, type; the class has no
     * no-arg constructor.
     */
    public UploadResultItemBean(int id, int repeatCount, int gameId, int gameMode, String type) {
        this.id = id;
        this.repeatCount = repeatCount;
        this.gameId = gameId;
        this.gameMode = gameMode;
        this.type = type;
    }

    @SerializedName("id")
    public int id;

    @SerializedName("repeat_count")
    public int repeatCount;

    @SerializedName("game_id")
    public int gameId;

    /**
     * gameMode is written under the key mode.
     */
    @SerializedName("mode")
    public int gameMode;

    @SerializedName("type")
    public String type;
}
