package com.welrinix.lib.core.upload.binding;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Multi-type RecyclerView adapter: each registered item class gets its own BindingItem, so rows
 * of different classes inflate different layouts, each with its item in the "item" variable.
 */
public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {

    /**
     * Registers a layout that only needs the item variable.
     */
    @SuppressWarnings("unchecked")
    public <T> void register(@NonNull Class<? extends T> clazz, @LayoutRes int layoutId) {
        register(clazz, BindingItem.create(layoutId));
    }
}
