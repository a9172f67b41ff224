package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for an item with an icon, a button and a title inside a frame. Only checked is
 * bindable.
 */
abstract public class ButtonItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected Boolean checked;

    /**
     * checked is a boxed Boolean with no setter declared here. It starts null, not false.
     */
    protected ButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, ImageView iconView, Button button, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.button = button;
        this.titleView = titleView;
    }

}
