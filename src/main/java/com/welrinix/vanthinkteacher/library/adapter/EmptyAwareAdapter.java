package com.welrinix.vanthinkteacher.library.adapter;

import androidx.annotation.NonNull;

import java.util.List;

import me.a.a.e_2;

/**
 * description: 能知道自己目前是否为空
 */

public class EmptyAwareAdapter extends e_2{

    public EmptyAwareAdapter(@NonNull List<?> items) {
        super(items);
    }

    public final boolean isEmpty(){
        return getItemCount() == 0;
    }
}
