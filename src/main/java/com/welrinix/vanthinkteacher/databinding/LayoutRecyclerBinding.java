package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list layout. It has a title, subtitle, empty-state text, an included
 * ImageTextBinding and a RecyclerView.
 */
public abstract class LayoutRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomButtonContainer;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAddToPoll;
    @NonNull
    public final TextView tvCreateHomework;
    @NonNull
    public final TextView tvSort;
    protected LayoutRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout bottomButtonContainer, ImageTextBinding includeTitle, RecyclerView rv, TextView tvAddToPoll, TextView tvCreateHomework, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonContainer = bottomButtonContainer;
        this.includeTitle = includeTitle;
        // Contained binding, so includeTitle follows this binding's rebinds and lifecycle owner.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
        this.tvAddToPoll = tvAddToPoll;
        this.tvCreateHomework = tvCreateHomework;
        this.tvSort = tvSort;
    }
}
