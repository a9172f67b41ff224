package com.welrinix.vanthinkteacher.bean.exercise;

import androidx.annotation.NonNull;

import b.h.b.x.c_2;

public abstract class IndexBean implements Comparable<IndexBean> {
    @c_2("index")
    public int index;

    @Override
    public int compareTo(@NonNull IndexBean o) {
        // Ascending by index; equal indices compare as 0.
        return this.index - o.index;
    }
}
