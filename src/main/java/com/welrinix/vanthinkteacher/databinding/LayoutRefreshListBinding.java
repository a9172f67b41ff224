/*
 * Abstract binding for a list inside a RefreshLayout that stores the refresh container, its
 * RecyclerView, an empty-state image, a help text and an included title layout. No variables are
 * declared, so the constructor stores the views and registers the included title as a contained
 * binding right after assigning it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;

public abstract class LayoutRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView empty;
    @NonNull
    public final TextView help;
    /**
     * This member is the include's binding object, not a view, so title views are reached through
     * it.
     */
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final RecyclerView recyclerView;
    protected LayoutRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView empty, TextView help, ImageTextBinding includeTitle,
                                       RefreshLayout refresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.help = help;
        this.includeTitle = includeTitle;
        // Registering includeTitle means it is rebound and given the lifecycle owner along
        // with this binding.
        setContainedBinding(this.includeTitle);
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }
}
