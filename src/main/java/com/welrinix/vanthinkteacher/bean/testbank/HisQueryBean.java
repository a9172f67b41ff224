/*
 * Gson fills the id and text of one saved search; getters only, no setters.
 */
package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;

/**
 * One saved test-bank search of the teacher.
 */
public class HisQueryBean {

    @SerializedName("id")
    private int id;

    @SerializedName("query")
    private String query;

    public int getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }
}
