/*
 * Extends the multitype library's adapter so that an ObservableList passed to setItems drives row
 * notifications on its own. setItems unhooks the callback from any previously observed list before
 * hooking a new AdapterNotifyCallback, so at most one list notifies this adapter at a time.
 * addItemType registers a class with a single-layout BindingItemAdapter.
 */
package com.welrinix.lib.core.tool.recycler;

import androidx.databinding.ObservableList;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * 集成me.drakeet.multitype, 实现数据更新时自动通知Adapter
 *
 * @hide
 */
public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {

    private ObservableList mObservedList;
    private ObservableList.OnListChangedCallback mListCallback;

    @Override
    public void setItems(@NonNull List<?> list) {
        if (mObservedList != null) {
            mObservedList.removeOnListChangedCallback(mListCallback);
            mObservedList = null;
        }
        // With a plain List, nothing is observed and updates need manual notify calls.
        if (list instanceof ObservableList) {
            mListCallback = new AdapterNotifyCallback<>(this);
            mObservedList = (ObservableList) list;
            mObservedList.addOnListChangedCallback(mListCallback);
        }
        super.setItems(list);
    }

    /**
     * 添加ItemType, 注册对应位置viewholder
     *
     * @param layoutId 对应View layout
     */
    public <T> void addItemType(@NonNull Class<? extends T> clazz, @LayoutRes int layoutId) {
        super.register(clazz, BindingItemAdapter.create(layoutId));
    }
}
