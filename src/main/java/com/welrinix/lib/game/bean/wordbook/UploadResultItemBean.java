package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.a.c_2;

/**
 * Upload result item.
 */

public class UploadResultItemBean {

    /**
     * Arguments come in the order id, repeatCount, gameId, gameMode, type; the ints after id are
     * easy to swap at call sites.
     */
    public UploadResultItemBean(int id, int repeatCount, int gameId, int gameMode, String type) {
        this.id = id;
        this.repeatCount = repeatCount;
        this.gameId = gameId;
        this.gameMode = gameMode;
        this.type = type;
    }

    @c_2(a = "id")
    public int id;

    @c_2(a = "repeat_count")
    public int repeatCount;

    @c_2(a = "game_id")
    public int gameId;

    @c_2(a = "mode")
    public int gameMode;

    @c_2(a = "type")
    public String type;
}
