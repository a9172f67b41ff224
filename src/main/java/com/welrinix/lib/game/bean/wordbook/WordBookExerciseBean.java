/*
 * Holds a wordbook exercise batch with its spend time and the index to resume from.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ExerciseBean;

import java.util.List;

public class WordBookExerciseBean {

    @SerializedName("spend_time")
    public int spendTime = 1;

    @SerializedName("break_index")
    public int breakIndex;

    @SerializedName("exercises")
    public List<ExerciseBean> exercises;
}
