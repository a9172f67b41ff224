/*
 * Holds a fetched wordbook test: the word exercises and the record id that the score upload sends
 * back.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ExerciseBean;

import java.util.List;

public class WordbookTestBean {

    /**
     * The word_list key fills exercises.
     */
    @SerializedName("word_list")
    public List<ExerciseBean> exercises;

    @SerializedName("test_and_test_record_id")
    public String testRecordId;
}
