package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

/**
 * Base for a pull-to-refresh list with an empty-state image and text. It declares no variables and
 * contains no included bindings.
 */
public abstract class RefreshListBinding8 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * All five views are final and marked non-null. The subclass must pass each one from its
     * mapped layout in this order.
     */
    protected RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                  ImageView emptyImage, RefreshLayout refreshLayout,
                                  RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
