/*
 * Plain holder grouping a time, a percent and a count; the constructor only copies the three
 * values.
 */
package com.welrinix.lib.media.video.bean;

public class VideoFragmentBean {
    public float time;
    public float percent;
    public int num;

    public VideoFragmentBean(float time, float percent, int num) {
        this.time = time;
        this.percent = percent;
        this.num = num;
    }
}
