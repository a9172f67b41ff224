/*
 * Holds a title TextView, an included ImageTextBinding and a RecyclerView for one layout, with no
 * bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageTextBinding includeTitle, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.includeTitle = includeTitle;
        // Registers includeTitle as contained so ViewDataBinding routes its rebinds through this
        // parent. It must follow the assignment above because it reads that field.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
    }

}
