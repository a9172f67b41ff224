package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

/**
 * Base for the refresh-list layout. It holds an empty-state image and text, an included
 * ImageTextBinding, the refresh layout and the list.
 */
public abstract class LayoutRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ImageTextBinding includedNetStatus;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    protected LayoutRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivImage, TextView tvText, ImageTextBinding includedNetStatus,
                                       RefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvText = tvText;
        this.includedNetStatus = includedNetStatus;
        // Registering includedNetStatus means it is rebound and given the lifecycle owner along
        // with this binding.
        setContainedBinding(this.includedNetStatus);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
