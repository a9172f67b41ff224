/*
 * Gson model for one student's result on a single spoken exercise item, holding the sentence,
 * audio, explanation and star scores.
 */
package com.welrinix.vanthinkteacher.v2.bean.oral;

import com.google.gson.annotations.SerializedName;

public class OralSpokenStudentItemExerciseBean {
    @SerializedName("index")
    public int index;

    @SerializedName("id")
    public int id;

    @SerializedName("sentence")
    public String sentence;

    /**
     * Typed as Object, so Gson accepts any JSON value here, including a string, an object or null.
     */
    @SerializedName("image_url")
    public Object imageUrl;

    @SerializedName("audio_url")
    public String audioUrl;

    @SerializedName("explain")
    public String explain;

    @SerializedName("is_pass")
    public int isPass;

    @SerializedName("pass_rate")
    public int passRate;

    @SerializedName("exercise_total_star")
    public int totalStar;

    @SerializedName("exercise_get_star")
    public float getStar;

    /**
     * Only the value 1 counts as passed; 0, any other number, or a missing key (which leaves the
     * default 0) reads as not passed.
     */
    public boolean isPass() {
        return isPass == 1;
    }

}
