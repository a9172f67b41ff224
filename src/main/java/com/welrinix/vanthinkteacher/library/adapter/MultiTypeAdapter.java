package com.welrinix.vanthinkteacher.library.adapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Multi-type list adapter of the refresh screens; it knows whether it is empty.
 */
public class MultiTypeAdapter extends EmptyAwareAdapter {

    public MultiTypeAdapter(@NonNull List<?> items) {
        super(items);
    }
}
