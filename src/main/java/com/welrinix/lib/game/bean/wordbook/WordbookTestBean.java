package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.a.c_2;
import com.welrinix.lib.game.bean.ExerciseBean;

import java.util.List;

public class WordbookTestBean {

    /**
     * Bound to "word_list" even though the field is named exercises.
     */
    @c_2(a = "word_list")
    public List<ExerciseBean> exercises;

    @c_2(a = "test_and_test_record_id")
    public String testRecordId;
}
