/*
 * Base binding for one TYLJ word button, holding its TextView and three bindable values: the
 * screen's TyljViewModel, this row's position and the current index. A subclass implements the
 * three setters; the getters return the stored values, each null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel;

/**
 * Views and variables of the layout that TyljItemBinding binds (game_item_tylj_button).
 */
public abstract class TyljItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView word;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel mViewModel;

    /**
     * Boxed Integer, so null means unset and is distinct from position 0; unboxing a null would
     * throw.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * Also boxed; given alongside position, a subclass can compare the two, e.g. position 2 with
     * current 2, to mark the active word.
     */
    @Bindable
    protected java.lang.Integer mCurrent;

    protected TyljItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView word) {
        super(_bindingComponent, _root, _localFieldCount);
        this.word = word;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setCurrent(@Nullable java.lang.Integer current);

    @Nullable
    public java.lang.Integer getCurrent() {
        return mCurrent;
    }
}
