package com.welrinix.lib.game.bean.paper;

import com.google.gson.a.c_2;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.ResultBean;

import java.util.List;

public class PaperSheetBean {

    @c_2(a = "id")
    public String id;

    @c_2(a = "name")
    public String name;

    @c_2(a = "description")
    public String description;

    @c_2(a = "game_id")
    public int gameId;

    /**
     * Named gameMode but bound to "mode", the same key UploadResultItemBean uses for its gameMode.
     */
    @c_2(a = "mode")
    public int gameMode;

    @c_2(a = "item_num")
    public int itemNum;

    @c_2(a = "game_type_id")
    public int gameTypeId;

    @c_2(a = "score")
    public int score;

    @c_2(a = "acquired_score")
    public int acquiredScore;

    @c_2(a = "detail_url")
    public String detailUrl;

    @c_2(a = "play_url")
    public String playUrl;

    @c_2(a = "exercises")
    public List<ResultBean> exercises;

    /**
     * isStarted is bound as a boolean, whereas isAbMode below is an int, like its
     * PaperExerciseBean counterpart.
     */
    @c_2(a = "is_started")
    public boolean isStarted;

    @c_2(a = "game")
    public GameInfo gameInfo;

    @c_2(a = "is_ab_mode")
    public int isAbMode;

    /**
     * Lists the main fields; exercises is printed through the List's own toString of each element.
     */
    @Override
    public String toString() {
        return "PaperTestbankBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", gameId=" + gameId +
                ", gameMode=" + gameMode +
                ", gameTypeId=" + gameTypeId +
                ", score=" + score +
                ", acquiredScore=" + acquiredScore +
                ", detailUrl='" + detailUrl + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", exercises=" + exercises +
                '}';
    }
}
