/*
 * Base type for a keyboard layout binding that exposes one VtKeyboardView and an untyped view
 * model. Subclasses supply the view and implement setViewModel, which fills the field that
 * getViewModel returns.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_keyboard_abc_view layout.
 */
public abstract class GameKeyboardAbcBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.game.widget.VtKeyboardView keyboardView;

    /**
     * Typed as Object, so any value can be bound.
     */
    @Bindable
    protected java.lang.Object mViewModel;

    protected GameKeyboardAbcBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.game.widget.VtKeyboardView keyboardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardView = keyboardView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
