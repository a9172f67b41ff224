package com.welrinix.vanthinkteacher.widget.adapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The same adapter under the name the load-more screens use; it knows whether it is empty.
 */
public class EmptyAwareAdapter extends com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter {

    public EmptyAwareAdapter(@NonNull List<?> items) {
        super(items);
    }
}
