package com.welrinix.vanthinkteacher.bean.reward;

import b.f.b.x.c_2;

/**
 * One collected piece of a puzzle: its cell index (from 1) and how many of it the student holds.
 */
public class PuzzleFragBean {

    @c_2("index")
    private int index;
    @c_2("num")
    private int num;
    @c_2("src")
    private String src;
    @c_2("width")
    private int width;
    @c_2("height")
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
