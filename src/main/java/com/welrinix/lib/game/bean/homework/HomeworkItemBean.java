package com.welrinix.lib.game.bean.homework;

import com.google.gson.a.c_2;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class HomeworkItemBean {

    @c_2(a = "exercises")
    public List<ExerciseBean> exercises;

    @c_2(a = "testbank")
    public TestbankBean testbank;

    @c_2(a = "fluency")
    public int fluency;

    /**
     * Both defaults keep a fresh instance free of nulls: homeworkInfo starts with every field at
     * zero, and homeWorkId starts as "0".
     */
    @c_2(a = "homeworkInfo")
    public HomeworkInfo homeworkInfo = new HomeworkInfo();

    @c_2(a = "homework_id")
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
