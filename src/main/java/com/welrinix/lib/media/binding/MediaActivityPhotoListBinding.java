/*
 * Holds the pager, top bar and num text of media_activity_photo_list, stored once by the
 * constructor so screens can use them directly.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_activity_photo_list layout.
 */
public abstract class MediaActivityPhotoListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    @NonNull
    public final android.widget.LinearLayout topBar;

    @NonNull
    public final android.widget.TextView num;

    /**
     * Arguments are stored by position: vp, then topBar, then num. The three types differ, so a
     * call in the wrong order fails to compile.
     */
    protected MediaActivityPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vp, android.widget.LinearLayout topBar, android.widget.TextView num) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vp = vp;
        this.topBar = topBar;
        this.num = num;
    }
}
