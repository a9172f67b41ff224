package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

/**
 * Holds the ivNoData image, the refresh wrapper and the list. Unlike the title bar layouts, it
 * registers no contained binding here.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final RecyclerView rv;

    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView ivNoData, RefreshLayout refresh, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rv = rv;
    }

}
