/*
 * Keeps a data binding together with the RecyclerView view holder built on its root view, so
 * adapters can reach the binding whenever they bind a row.
 */
package com.welrinix.lib.core.tool.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @hide
 * */
public class BindingViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder{

    private VDB binding;

    public BindingViewHolder(@NonNull VDB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VDB getBinding() {
        return binding;
    }
}
