/*
 * Extends the multi-type adapter with an isEmpty check that is true exactly when getItemCount
 * reports zero items.
 */
package com.welrinix.vanthinkteacher.adapter;

import androidx.annotation.NonNull;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class EmptyAwareAdapter extends MultiTypeAdapter {
    public EmptyAwareAdapter(@NonNull List<?> datas) {
        super(datas);
    }

    public final boolean isEmpty(){
        return getItemCount() == 0;
    }
}
