/*
 * One word with an integer tag. convert collapses whitespace runs in word to single spaces and
 * trims it, so word must be non-null.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import com.google.gson.annotations.SerializedName;

public class FixBean implements ExerciseConvert {
    @SerializedName("word")
    public String word;
    @SerializedName("tag")
    public int tag;

    @Override
    public void convert() {
        word = word.replaceAll("\\s+", " ").trim();
    }
}
