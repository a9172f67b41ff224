package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for a layout with three text views, an included ImageTextBinding and a
 * RecyclerView.
 */
abstract public class TextListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageTextBinding contentBinding;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final RecyclerView recyclerView;

    protected TextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView, TextView secondTextView, ImageTextBinding contentBinding
        , TextView thirdTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.contentBinding = contentBinding;
        // Registering the included binding as contained makes its pending bindings execute with
        // this one.
        setContainedBinding(this.contentBinding);
        this.thirdTextView = thirdTextView;
        this.recyclerView = recyclerView;
    }

}
