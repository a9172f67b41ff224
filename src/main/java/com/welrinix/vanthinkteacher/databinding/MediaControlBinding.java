/*
 * Holds two ImageViews and a bindable MediaModel field. It declares abstract setters for the media
 * and a position, which a concrete subclass implements to bind them.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.service.media.MediaModel;

public abstract class MediaControlBinding extends ViewDataBinding {

    @Bindable
    protected MediaModel mMedia;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView nextButton;

    protected MediaControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView playButton, ImageView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.nextButton = nextButton;
    }

    /**
     * Both setters accept null. Callers holding this abstract type can set the position and the
     * media without knowing which subclass does the binding.
     */
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setMedia(@Nullable com.welrinix.lib.media.service.media.MediaModel media);
}
