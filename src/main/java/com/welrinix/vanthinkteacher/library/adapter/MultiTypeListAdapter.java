package com.welrinix.vanthinkteacher.library.adapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Multi-type adapter over a list that the screen fills and empties in place.
 */
public class MultiTypeListAdapter extends MultiTypeAdapter {

    public MultiTypeListAdapter(@NonNull List<?> items) {
        super(items);
    }
}
