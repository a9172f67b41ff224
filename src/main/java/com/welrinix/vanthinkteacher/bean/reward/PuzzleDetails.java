package com.welrinix.vanthinkteacher.bean.reward;

import b.f.b.x.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A puzzle picture cut into x by y cells, with the pieces the student has collected.
 */
public class PuzzleDetails {

    @c_2("src")
    private String src;
    @c_2("x")
    private int x;
    @c_2("y")
    private int y;
    @c_2("origin_name")
    private String originName;
    @c_2("author")
    private String author;
    @c_2("country")
    private String country;
    @c_2("frag_list")
    private List<PuzzleFragBean> fragList = new ArrayList<>();

    public String getSrc() {
        return src;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getOriginName() {
        return originName;
    }

    public String getAuthor() {
        return author;
    }

    public String getCountry() {
        return country;
    }

    public List<PuzzleFragBean> getFragList() {
        return fragList;
    }
}
