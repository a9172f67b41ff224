package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for an image, title and count view, with a RecyclerView inside a container layout.
 * It declares no variables.
 */
abstract public class ImageRecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countView;

    protected ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleView, ConstraintLayout containerLayout
        , RecyclerView recyclerView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.countView = countView;
    }

}
