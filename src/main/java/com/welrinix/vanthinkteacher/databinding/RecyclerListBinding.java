package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list with an empty-state text under an included title bar binding.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
      public final ImageTextBinding titleBar;
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageTextBinding titleBar
        , RecyclerView listView
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        // Registers titleBar as a child binding, so executing this binding also executes
        // titleBar's pending bindings.
        setContainedBinding(this.titleBar);
        this.listView = listView;
        this.emptyText = emptyText;
    }

}
