package com.welrinix.lib.game.bean.paper;

import com.google.gson.a.c_2;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class PaperExerciseBean {
    @c_2(a = "id")
    public int id;

    @c_2(a = "name")
    public String name;

    @c_2(a = "description")
    public String description;

    /**
     * Bound to "time"; limitTime below is a separate value under "limit_time".
     */
    @c_2(a = "time")
    public int totalTime;

    @c_2(a = "total_score")
    public int totalScore;

    @c_2(a = "score")
    public int score;

    @c_2(a = "is_answered")
    public int isAnswered;

    @c_2(a = "is_limited")
    public int isLimited;

    @c_2(a = "item_count")
    public int itemCount;

    /**
     * Named finishCount but bound to "is_finish"; renaming the field leaves that key unchanged.
     */
    @c_2(a = "is_finish")
    public int finishCount;

    @c_2(a = "limit_time")
    public int limitTime;

    @c_2(a = "is_ab_mode")
    public int isAbMode;

    @c_2(a = "is_transcript")
    public int isTranscript;

    @c_2(a = "is_history")
    public int isHistory;

    //本地记录的开始时间
    public long startTime;

    public int spendTime;

    /**
     * Each PaperItemBean pairs one testbank with its list of exercises.
     */
    @c_2(a = "paperItem")
    public List<PaperItemBean> exercises;

    public static class PaperItemBean {

        @c_2(a = "testbank")
        public TestbankBean testbank;

        @c_2(a = "exercises")
        public List<ExerciseBean> exercises;

    }
}
