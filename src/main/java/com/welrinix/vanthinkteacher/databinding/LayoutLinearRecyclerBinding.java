package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list with an icon and a LinearLayout container. It has no included binding, so
 * nothing else is registered here.
 */
public abstract class LayoutLinearRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView recyclerView;
    protected LayoutLinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView tvTitle, ImageView ivIcon, LinearLayout llContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
    }
}
