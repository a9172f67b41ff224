/*
 * Spoken practice item holding media addresses, timestamps and a sentence; convert only collapses
 * whitespace in the sentence.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import com.google.gson.annotations.SerializedName;

public class SpokenBean extends ItemBean implements ExerciseConvert {

    @SerializedName("image_url")
    public String image;
    @SerializedName("duration")
    public int duration;
    @SerializedName("testbank_id")
    public String testbankId;
    @SerializedName("explain")
    public String explain;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("audio_url")
    public String audio;
    @SerializedName("sentence")
    public String sentence;

    @SerializedName("forceDeleting")
    public boolean forceDeleting; //是否是强制删除
    /**
     * This field has no SerializedName, so Gson fills it only from a key spelled currentDuration;
     * otherwise it stays 0.
     */
    public int currentDuration;

    @Override
    public void convert() {
        // sentence must be non-null; SubjectDetailBean skips this call when gameId is 23.
        sentence = sentence.replaceAll("\\s+", " ").trim();
    }
}
