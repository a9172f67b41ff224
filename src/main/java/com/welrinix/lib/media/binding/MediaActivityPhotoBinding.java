/*
 * Holds final, typed references to ivPhoto and topBar, fixed at construction by the subclass that
 * locates them.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_activity_photo layout.
 */
public abstract class MediaActivityPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPhoto;

    @NonNull
    public final android.widget.LinearLayout topBar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as its count of observed fields; the two
     * views are stored as given.
     */
    protected MediaActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPhoto, android.widget.LinearLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.topBar = topBar;
    }
}
