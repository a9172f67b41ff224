/*
 * Declares the six views and the one bindable view model of the wordbook test screen for a
 * concrete binding subclass. The subclass hands in views that are already located and implements
 * setViewModel. Callers read the views through the public final fields and read the view model
 * back through getViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that WordbookTestPlayBinding binds (game_activity_wordbook_test_item).
 */
public abstract class WordbookTestPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView remainingTv;

    @Bindable
    protected com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel viewModel;

    /**
     * Each view parameter is stored in the final field of the same name. Java requires every one
     * of them to be assigned here, before the constructor ends.
     */
    protected WordbookTestPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progressBar, TextView timeTv, TextView rateTv, RelativeLayout contentLayout, TextView remainingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.timeTv = timeTv;
        this.rateTv = rateTv;
        this.contentLayout = contentLayout;
        this.remainingTv = remainingTv;
    }

    /**
     * Abstract, so each concrete binding decides how storing the view model leads to a rebind. The
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayViewModel getViewModel() {
        return viewModel;
    }
}
