/*
 * Declares back and crop, a uCrop UCropView, for the image crop fragment; FragmentImageCropBinding
 * supplies both from slots 1 and 2 of its bindings array.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_fragment_image_crop layout.
 */
public abstract class MediaFragmentImageCropBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final com.yalantis.ucrop.view.UCropView crop;

    /**
     * _localFieldCount is forwarded as the observed-field count, and FragmentImageCropBinding
     * passes 0.
     */
    protected MediaFragmentImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, com.yalantis.ucrop.view.UCropView crop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.crop = crop;
    }
}
