/*
 * Describes one test bank inside a paper as Gson parses it: identity and description, the game,
 * mode and type ids, item count, possible and acquired scores, detail and play links, exercise
 * results, a started flag, game info and an integer mode flag. toString gives a one-line debug
 * form.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.ResultBean;

import java.util.List;

public class PaperSheetBean {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("game_id")
    public int gameId;

    /**
     * The mode key fills gameMode.
     */
    @SerializedName("mode")
    public int gameMode;

    @SerializedName("item_num")
    public int itemNum;

    @SerializedName("game_type_id")
    public int gameTypeId;

    @SerializedName("score")
    public int score;

    /**
     * acquired_score is the earned part, read next to score.
     */
    @SerializedName("acquired_score")
    public int acquiredScore;

    @SerializedName("detail_url")
    public String detailUrl;

    @SerializedName("play_url")
    public String playUrl;

    @SerializedName("exercises")
    public List<ResultBean> exercises;

    /**
     * A boolean, while is_ab_mode below is an int.
     */
    @SerializedName("is_started")
    public boolean isStarted;

    @SerializedName("game")
    public GameInfo gameInfo;

    @SerializedName("is_ab_mode")
    public int isAbMode;

    @Override
    public String toString() {
        // The printed prefix is PaperTestbankBean rather than the class name, and itemNum,
        // isStarted, gameInfo and isAbMode are left out. Null strings print as "null", and
        // exercises prints through the list's own toString, so each ResultBean appears as its own
        // toString gives.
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
