/*
 * Declares the six views of the video crop layout and one bindable Boolean, isSelected. Concrete
 * subclasses receive the views through the constructor and implement setIsSelected; getIsSelected
 * reads the stored field back.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_fragment_crop_video layout.
 */
public abstract class VideoCropBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final android.widget.ImageView control;

    @NonNull
    public final android.widget.TextView rule;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final com.welrinix.lib.media.video.crop.RangeSlider slider;

    /**
     * A nullable Boolean that stays null until a subclass stores a value; getIsSelected hands that
     * null on unchanged.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as its number of observed fields, and
     * the views follow in the order the fields are declared.
     */
    protected VideoCropBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView playerView, android.widget.ImageView control, android.widget.TextView rule, android.widget.TextView time, androidx.recyclerview.widget.RecyclerView rv, com.welrinix.lib.media.video.crop.RangeSlider slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.control = control;
        this.rule = rule;
        this.time = time;
        this.rv = rv;
        this.slider = slider;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }
}
