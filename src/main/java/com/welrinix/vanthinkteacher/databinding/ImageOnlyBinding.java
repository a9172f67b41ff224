/*
 * Abstract binding holder exposing a single ImageView, iconView, which a subclass sets once
 * through the constructor. It has no bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;


    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

}
