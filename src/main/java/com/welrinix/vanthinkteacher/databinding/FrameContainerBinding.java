package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of a title, frame and included ImageTextBinding layout. It
 * declares no bindable variables.
 */
abstract public class FrameContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageTextBinding contentBinding;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, FrameLayout frameLayout, ImageTextBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.contentBinding = contentBinding;
        // Registers the included binding as contained, so its pending bindings run when this
        // binding executes.
        setContainedBinding(this.contentBinding);
    }

}
