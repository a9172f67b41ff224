/*
 * Abstract base that gives subclasses a JSON index field and ascending order by it. compareTo
 * subtracts one index from the other, so index 3 against 5 returns -2.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public abstract class IndexBean implements Comparable<IndexBean> {
    @SerializedName("index")
    public int index;

    @Override
    public int compareTo(@NonNull IndexBean o) {
        return this.index - o.index;
    }
}
