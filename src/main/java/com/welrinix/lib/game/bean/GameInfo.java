package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class GameInfo {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("mode")
    public int mode;

    @SerializedName("level")
    public int level;

    @SerializedName("game_type_id")
    public int gameTypeId;

    /**
     * Speech tool of the oral games ("shengtong" or another); it picks the play fragment.
     */
    @SerializedName("asr_tool")
    public String asrTool;

    /**
     * gameTypeId matters to ExerciseBean only when id is 16, where 2 selects the sentence model.
     * level stays 0 here.
     */
    public GameInfo(int id, String name, int mode, int gameTypeId) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.gameTypeId = gameTypeId;
    }
}
