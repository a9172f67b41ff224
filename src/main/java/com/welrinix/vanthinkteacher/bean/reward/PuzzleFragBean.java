package com.welrinix.vanthinkteacher.bean.reward;

import com.google.gson.annotations.SerializedName;

/**
 * One collected piece of a puzzle: its cell index (from 1) and how many of it the student holds.
 */
public class PuzzleFragBean {

    @SerializedName("index")
    private int index;
    @SerializedName("num")
    private int num;
    @SerializedName("src")
    private String src;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public int getIndex() {
        return index;
    }

    public int getNum() {
        return num;
    }

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
