/*
 * Holds the title TextView and RecyclerView of one layout as final fields that a subclass fills
 * once through the protected constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class TextRecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView rv;

    protected TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, RecyclerView rv) {
        // Nothing is bound here; the two fields only give typed access to the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rv = rv;
    }

}
