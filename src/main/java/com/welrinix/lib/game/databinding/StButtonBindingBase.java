/*
 * Base for the block item binding, holding the block TextView and three bindable values: an
 * untyped item, an StViewModel and a boxed answer flag. Each has a plain getter here; the matching
 * setters are abstract, and StButtonBinding implements them by also marking which value changed.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_item_st_block layout.
 */
public abstract class StButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blockText;

    /**
     * Typed as Object, so any value is accepted and callers of getItem must cast the result
     * themselves.
     */
    @Bindable
    protected java.lang.Object mItem;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.st.StViewModel mViewModel;

    /**
     * A boxed Boolean, so null is a third state distinct from true and false; unboxing a null
     * would throw.
     */
    @Bindable
    protected java.lang.Boolean mIsAnswer;

    protected StButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView blockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockText = blockText;
    }

    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.st.StViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIsAnswer(@Nullable java.lang.Boolean isAnswer);

    @Nullable
    public java.lang.Boolean getIsAnswer() {
        return mIsAnswer;
    }
}
