/*
 * Holds one homework payload as Gson maps it: the exercises with their test bank, a fluency value,
 * the homework id, and a nested HomeworkInfo of timing and result counters.
 */
package com.welrinix.lib.game.bean.homework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class HomeworkItemBean {

    @SerializedName("exercises")
    public List<ExerciseBean> exercises;

    @SerializedName("testbank")
    public TestbankBean testbank;

    @SerializedName("fluency")
    public int fluency;

    @SerializedName("homeworkInfo")
    public HomeworkInfo homeworkInfo = new HomeworkInfo();

    @SerializedName("homework_id")
    public String homeWorkId = "0";

    public static class HomeworkInfo {
        public long endTime;

        public long spendTime;

        public int scores;

        public int coins;

        /**
         * Time spent over every session of this homework, in milliseconds.
         */
        public long totalSpendTime;

        public int stars;

        public int recordId;

        public long startTime;
    }
}
