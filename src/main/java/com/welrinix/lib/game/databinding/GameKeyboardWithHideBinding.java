/*
 * Base type for a keyboard panel binding that exposes two LinearLayouts, two ImageViews (hide and
 * close) and a VtKeyboardView, plus untyped view model and fragment variables. Subclasses pass the
 * five views in constructor order and implement both setters. The getters only return the
 * protected fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_keyboard_with_hide layout.
 */
public abstract class GameKeyboardWithHideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.LinearLayout content;

    @NonNull
    public final android.widget.ImageView hideButton;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final com.welrinix.lib.game.widget.VtKeyboardView keyboardView;

    @Bindable
    protected java.lang.Object mViewModel;

    /**
     * Typed as Object like mViewModel, so any fragment or other value can be bound.
     */
    @Bindable
    protected java.lang.Object mFragment;

    /**
     * The views are assigned in parameter order. Swapping two arguments of the same type, such as
     * hideButton and close, would still compile but bind each field to the other view.
     */
    protected GameKeyboardWithHideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.LinearLayout content, android.widget.ImageView hideButton, android.widget.ImageView close, com.welrinix.lib.game.widget.VtKeyboardView keyboardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.hideButton = hideButton;
        this.close = close;
        this.keyboardView = keyboardView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(@Nullable java.lang.Object fragment);

    @Nullable
    public java.lang.Object getFragment() {
        return mFragment;
    }
}
