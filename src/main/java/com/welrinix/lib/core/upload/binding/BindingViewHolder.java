package com.welrinix.lib.core.upload.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder of one data-bound item view, the one this package's adapters create.
 */
public class BindingViewHolder<VDB extends ViewDataBinding>
        extends com.welrinix.lib.core.tool.recycler.BindingViewHolder<VDB> {

    public BindingViewHolder(@NonNull VDB binding) {
        super(binding);
    }
}
