/*
 * One video as carried in JSON: its source string, an integer duration and a cover string.
 */
package com.welrinix.vanthinkteacher.v2.bean.wk;

import com.google.gson.annotations.SerializedName;

public class VideoBean  {

    @SerializedName("video")
    public String video;
    @SerializedName("duration")
    public int duration;
    @SerializedName("video_cover")
    public String videoCover;

}
