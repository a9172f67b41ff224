package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list screen with an image, a network status include and a RecyclerView. It declares
 * no variables.
 */
public abstract class PreviewListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageTextBinding netStatusLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected PreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image
        , ImageTextBinding netStatusLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.netStatusLayout = netStatusLayout;
        // The status include is registered as contained, so its rebinds run together with this
        // binding.
        setContainedBinding(this.netStatusLayout);
        this.recyclerView = recyclerView;
    }

}
