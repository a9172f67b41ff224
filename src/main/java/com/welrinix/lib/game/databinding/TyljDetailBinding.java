/*
 * Base binding for a TYLJ detail screen, exposing one RecyclerView and a bindable
 * TyljDetailViewModel whose setter a subclass implements; getViewModel returns the stored value,
 * or null before it is set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_tylj_detail layout.
 */
public abstract class TyljDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Uses the same view model type as TyljDetailItemBinding, so the screen and its rows can be
     * bound to one instance.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel mViewModel;

    protected TyljDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel getViewModel() {
        return mViewModel;
    }
}
