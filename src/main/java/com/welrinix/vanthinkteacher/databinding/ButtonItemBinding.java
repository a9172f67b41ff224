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
 * Abstract base for an item with an icon, a netStatusErrorImgConfirm and a title inside a frame. Only mTransparent is
 * bindable.
 */
abstract public class ButtonItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView netStatusErrorImg;
    @NonNull
    public final Button netStatusErrorImgConfirm;
    @NonNull
    public final TextView netStatusErrorText;
    // variables
    @Bindable
    protected Boolean mTransparent;

    /**
     * mTransparent is a boxed Boolean with no setter declared here. It starts null, not false.
     */
    protected ButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, ImageView netStatusErrorImg, Button netStatusErrorImgConfirm, TextView netStatusErrorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.netStatusErrorImg = netStatusErrorImg;
        this.netStatusErrorImgConfirm = netStatusErrorImgConfirm;
        this.netStatusErrorText = netStatusErrorText;
    }

}
