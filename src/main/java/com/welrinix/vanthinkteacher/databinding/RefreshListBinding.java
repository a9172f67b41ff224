package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

/**
 * Holds the noData image, the refresh wrapper and the list. Unlike the title bar layouts, it
 * registers no contained binding here.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noData;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final RecyclerView recyclerView;

    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView noData, RefreshLayout refresh, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.noData = noData;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }

}
