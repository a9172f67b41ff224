/*
 * Declares the title bar binding: an icon and a title text view fixed at construction, plus a
 * bindable text that concrete subclasses must apply through setText, as GamePlayerBinding does
 * when it is invalidated.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GameTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected String text;

    protected GameTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
    }

    public abstract void setText(@Nullable String text);

}
