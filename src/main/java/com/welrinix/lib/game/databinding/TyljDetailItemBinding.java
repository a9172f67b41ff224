/*
 * Base binding for one TYLJ detail row, holding a status image, the content text and the answer
 * text. Its single bindable variable is the detail screen's TyljDetailViewModel, written by a
 * subclass's setViewModel and read back by getViewModel, so each row looks at shared screen state
 * rather than a per-row bean.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_item_tylj_detail layout.
 */
public abstract class TyljDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView statusView;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView answerText;

    /**
     * Null until setViewModel assigns it; the getter does no null check.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel mViewModel;

    /**
     * contentText and answerText share a type, so their order in this signature decides which view
     * each field refers to.
     */
    protected TyljDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView statusView, android.widget.TextView contentText, android.widget.TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.contentText = contentText;
        this.answerText = answerText;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel getViewModel() {
        return mViewModel;
    }
}
