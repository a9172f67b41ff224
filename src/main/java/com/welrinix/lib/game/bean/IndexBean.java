/*
 * Base for beans ordered by index: compareTo subtracts indexes, so sorting puts lower indexes
 * first.
 */
package com.welrinix.lib.game.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public abstract class IndexBean implements Comparable<IndexBean> {

    @SerializedName("index")
    public int index;

    @Override
    public int compareTo(@NonNull IndexBean o) {
        return index - o.index;
    }
}
