package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list screen with an empty, a network status include and a RecyclerView. It declares
 * no variables.
 */
public abstract class PreviewListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView empty;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;

    protected PreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView empty
        , ImageTextBinding includeTitle, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.includeTitle = includeTitle;
        // The status include is registered as contained, so its rebinds run together with this
        // binding.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
    }

}
