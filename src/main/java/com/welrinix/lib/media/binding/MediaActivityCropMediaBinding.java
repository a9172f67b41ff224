/*
 * Gives the media_activity_crop_media screen typed references to its four views, set once at
 * construction and never reassigned.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_activity_crop_media layout.
 */
public abstract class MediaActivityCropMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView next;

    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Views arrive in field order: back, title, next, container. title and next are both
     * TextViews, so swapping them compiles but crosses the fields.
     */
    protected MediaActivityCropMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView title, android.widget.TextView next, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.next = next;
        this.container = container;
    }
}
