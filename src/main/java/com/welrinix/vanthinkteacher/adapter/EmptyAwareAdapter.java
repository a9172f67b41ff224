package com.welrinix.vanthinkteacher.adapter;

import androidx.annotation.NonNull;

import i.a.a.e_2;

import java.util.List;

public class EmptyAwareAdapter extends e_2 {
    public EmptyAwareAdapter(@NonNull List<?> datas) {
        super(datas);
    }

    public final boolean isEmpty(){
        return getItemCount() == 0;
    }
}
