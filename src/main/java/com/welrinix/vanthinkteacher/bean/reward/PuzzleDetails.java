/*
 * Carries a puzzle picture's source, grid size, credits and collected pieces as Gson reads them,
 * each exposed only through a getter.
 */
package com.welrinix.vanthinkteacher.bean.reward;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A puzzle picture cut into x by y cells, with the pieces the student has collected.
 */
public class PuzzleDetails {

    @SerializedName("src")
    private String src;
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private int y;
    @SerializedName("origin_name")
    private String originName;
    @SerializedName("author")
    private String author;
    @SerializedName("country")
    private String country;
    /**
     * Starts as an empty list, so getFragList is not null when the key is absent; a JSON null for
     * the key still replaces it.
     */
    @SerializedName("frag_list")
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
