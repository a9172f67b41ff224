/*
 * Abstract binding that stores a RecyclerView together with title, subtitle and empty-state texts,
 * a bottom button container and an included title layout. It declares no bindable variables, so
 * its only logic is registering the include as a contained binding. That registration must come
 * after includeTitle is assigned, because the field itself is what gets passed.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomButtonContainer;
    /**
     * This member is the included layout's binding object rather than a view; its own views are
     * reached through it.
     */
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvEmpty;
    protected LayoutRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout bottomButtonContainer, ImageTextBinding includeTitle, RecyclerView rv, TextView tvTitle, TextView tvSubtitle, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonContainer = bottomButtonContainer;
        this.includeTitle = includeTitle;
        // Contained binding, so includeTitle follows this binding's rebinds and lifecycle owner.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvEmpty = tvEmpty;
    }
}
