/*
 * Holds the views of an AI homework item layout and one bindable AiPlPlayViewModel. The views are
 * a content layout, a progress bar, remaining, time and rate texts, and a frame container. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores the six views; nothing included is registered. The view model reaches the layout only
 * through the abstract setter, and getViewModel returns mViewModel, null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_activity_ai_homework_pl_item layout.
 */
public abstract class AiHomeworkPlPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView remainingTv;

    @NonNull
    public final android.widget.TextView timeTv;

    @NonNull
    public final android.widget.TextView rateTv;

    @NonNull
    public final android.widget.FrameLayout container;

    @Bindable
    protected com.welrinix.lib.game.ui.ai.AiPlPlayViewModel mViewModel;

    /**
     * remainingTv, timeTv and rateTv are all TextViews. A swap among them would compile, so their
     * order must match the assignments.
     */
    protected AiHomeworkPlPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout contentLayout, android.widget.ProgressBar progressBar, android.widget.TextView remainingTv, android.widget.TextView timeTv, android.widget.TextView rateTv, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.remainingTv = remainingTv;
        this.timeTv = timeTv;
        this.rateTv = rateTv;
        this.container = container;
    }

    /**
     * Abstract; getViewModel only reads the field and returns null until this has run.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.ai.AiPlPlayViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.ai.AiPlPlayViewModel getViewModel() {
        return mViewModel;
    }
}
