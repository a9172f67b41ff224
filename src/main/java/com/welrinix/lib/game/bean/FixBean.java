/*
 * Gson target pairing a word with an integer tag.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class FixBean {

    @SerializedName("tag")
    public int tag;

    @SerializedName("word")
    public String word;
}
