/*
 * Gson-mapped holder for a video's duration, file reference and cover image, each kept as a raw
 * string.
 */
package com.welrinix.lib.media.video.bean;

import com.google.gson.annotations.SerializedName;

public class VideoBean {
    @SerializedName("duration")
    public String duration;
    @SerializedName("video")
    public String video;
    @SerializedName("video_cover")
    public String video_cover;
}
