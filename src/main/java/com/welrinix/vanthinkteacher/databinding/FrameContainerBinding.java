/*
 * Holds a confirm text, a content frame and an included ImageTextBinding for one layout, with no
 * bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FrameContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView confirm;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageTextBinding includeTitle;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirm, FrameLayout content, ImageTextBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.includeTitle = includeTitle;
        // Registering the included binding as contained lets ViewDataBinding route its rebind
        // requests through this parent. It runs after the field is assigned because it reads that
        // field.
        setContainedBinding(this.includeTitle);
    }

}
