package com.welrinix.vanthinkteacher.ui.listener;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.v2.widget.LoadMoreScrollListener;

/**
 * The load-more scroll listener under the name the test bank lists use: near the end of the list
 * it asks the callback for the next page.
 */
public class ScrollLoadListener extends LoadMoreScrollListener {

    public ScrollLoadListener(@NonNull LoadMoreCallback callback) {
        super(callback);
    }
}
