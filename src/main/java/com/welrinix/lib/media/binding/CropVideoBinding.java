/*
 * Holds the seven views of the video-crop layout in public final fields, set once by the
 * constructor from views a concrete binding has already found. There are no variables, so nothing
 * here changes after construction.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_activity_crop_video layout.
 */
public abstract class CropVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final android.widget.TextView tipText;

    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView frameList;

    @NonNull
    public final com.welrinix.lib.media.video.crop.RangeSlider rangeSlider;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * The view arguments are stored in parameter order, so a subclass must pass them in exactly
     * this order: playerView, playButton, tipText, durationText, frameList, rangeSlider,
     * confirmButton. Passing two same-typed views swapped, such as tipText and durationText,
     * compiles and binds the wrong field.
     */
    protected CropVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView playerView, android.widget.ImageView playButton, android.widget.TextView tipText, android.widget.TextView durationText, androidx.recyclerview.widget.RecyclerView frameList, com.welrinix.lib.media.video.crop.RangeSlider rangeSlider, android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.playButton = playButton;
        this.tipText = tipText;
        this.durationText = durationText;
        this.frameList = frameList;
        this.rangeSlider = rangeSlider;
        this.confirmButton = confirmButton;
    }
}
