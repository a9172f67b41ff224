package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.a.c_2;
import com.welrinix.lib.game.bean.ExerciseBean;

import java.util.List;

public class WordBookExerciseBean {

    /**
     * Starts at 1 rather than 0 on a fresh instance.
     */
    @c_2(a = "spend_time")
    public int spendTime = 1;

    @c_2(a = "break_index")
    public int breakIndex;

    @c_2(a = "exercises")
    public List<ExerciseBean> exercises;
}
