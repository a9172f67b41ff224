/*
 * Holds five final view references (an arrow image, an open text, a container, a RecyclerView and
 * a title). No variables are declared, so nothing here triggers a rebind.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ImageRecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView openText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTitle;

    /**
     * openText and tvTitle are both TextViews, so their positions must match what the subclass
     * passes. Swapping them compiles but binds each field to the other's view.
     */
    protected ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, TextView openText, ConstraintLayout containerLayout
        , RecyclerView rv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.openText = openText;
        this.containerLayout = containerLayout;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

}
