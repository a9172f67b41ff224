/*
 * Holds the font_adjust view and the bindable presenter of the text size change layout; a subclass
 * supplies setPresenter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_cm_text_size_change layout.
 */
public abstract class GameCmTextSizeChangeBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.game.widget.FontAdjust fontAdjust;

    @Bindable
    protected java.lang.Object mPresenter;

    protected GameCmTextSizeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.game.widget.FontAdjust fontAdjust) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontAdjust = fontAdjust;
    }

    /**
     * Implemented by GameCmTextSizeChangeBinding2, which stores the value and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable java.lang.Object presenter);

    @Nullable
    public java.lang.Object getPresenter() {
        return mPresenter;
    }
}
