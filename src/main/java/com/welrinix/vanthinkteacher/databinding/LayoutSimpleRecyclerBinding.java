/*
 * Abstract binding whose layout exposes a single RecyclerView, rv. It declares no variables, and
 * its constructor stores that view after the base class setup.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSimpleRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;
    protected LayoutSimpleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}
