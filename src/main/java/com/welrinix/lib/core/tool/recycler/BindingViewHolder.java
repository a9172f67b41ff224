package com.welrinix.lib.core.tool.recycler;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * @hide
 * */
public class BindingViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder{

    /**
     * Holds the binding for the view inflated by the adapters; its root view becomes itemView.
     */
    private VDB binding;

    public BindingViewHolder(@NonNull VDB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VDB getBinding() {
        return binding;
    }
}
