/*
 * Holds one video's Gson-mapped duration as a float, its video string and its cover.
 */
package com.welrinix.lib.game.bean.base;

import com.google.gson.annotations.SerializedName;

public class VideoBean {
    @SerializedName("duration")
    public float duration;
    @SerializedName("video")
    public String video;
    @SerializedName("video_cover")
    public String videoCover;
}
