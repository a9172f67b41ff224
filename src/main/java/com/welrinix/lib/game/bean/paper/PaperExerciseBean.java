/*
 * Holds a test paper as Gson parses it: identity, timing and score figures, integer status flags,
 * and a list of paper items, each grouping a test bank with its exercises. startTime and spendTime
 * are tracked locally and have no snake_case key. PaperReportBean extends this class.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class PaperExerciseBean {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    /**
     * The time key fills totalTime, separate from limit_time.
     */
    @SerializedName("time")
    public int totalTime;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("score")
    public int score;

    @SerializedName("is_answered")
    public int isAnswered;

    @SerializedName("is_limited")
    public int isLimited;

    @SerializedName("item_count")
    public int itemCount;

    /**
     * The is_finish key is read into an int named finishCount.
     */
    @SerializedName("is_finish")
    public int finishCount;

    @SerializedName("limit_time")
    public int limitTime;

    @SerializedName("is_ab_mode")
    public int isAbMode;

    @SerializedName("is_transcript")
    public int isTranscript;

    @SerializedName("is_history")
    public int isHistory;

    //本地记录的开始时间
    public long startTime;

    /**
     * Starts at 0 and keeps that value until code sets it.
     */
    public int spendTime;

    /**
     * The paperItem key fills this list; each entry has the same test bank and exercises pair that
     * HomeworkItemBean holds at top level.
     */
    @SerializedName("paperItem")
    public List<PaperItemBean> exercises;

    public static class PaperItemBean {

        @SerializedName("testbank")
        public TestbankBean testbank;

        @SerializedName("exercises")
        public List<ExerciseBean> exercises;

    }
}
