/*
 * Holds the views of a refreshable list screen, an included toolbar binding, an empty-state text,
 * a RefreshLayout and a RecyclerView, in final fields that a subclass fills through the protected
 * constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding includedToolbar;
    @NonNull
    public final TextView loadEmpty;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final RecyclerView recyclerList;

    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding includedToolbar, TextView loadEmpty, RefreshLayout refresh, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registering the included toolbar as a contained binding ties its passes to this one; it
        // runs after the assignment because it reads the field.
        setContainedBinding(this.includedToolbar);
        this.loadEmpty = loadEmpty;
        this.refresh = refresh;
        this.recyclerList = recyclerList;
    }
}
