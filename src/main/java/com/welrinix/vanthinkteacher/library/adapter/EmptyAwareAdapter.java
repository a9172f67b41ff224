/*
 * Subclass that only passes the item list to the widget package's EmptyAwareAdapter and adds no
 * behavior of its own.
 */
package com.welrinix.vanthinkteacher.library.adapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * description: 能知道自己目前是否为空
 */

public class EmptyAwareAdapter extends com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter {

    public EmptyAwareAdapter(@NonNull List<?> items) {
        super(items);
    }
}
