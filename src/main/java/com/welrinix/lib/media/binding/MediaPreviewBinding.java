/*
 * Declares image and videoPlay, both ImageViews, which ItemPreviewBinding fills from slots 1 and 2
 * of its bindings array.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_item_preview layout.
 */
public abstract class MediaPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView videoPlay;

    /**
     * Both parameters are typed ImageView, so only the argument order decides which view each
     * field holds.
     */
    protected MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.ImageView videoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.videoPlay = videoPlay;
    }
}
