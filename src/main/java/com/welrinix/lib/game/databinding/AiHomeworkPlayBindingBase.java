/*
 * Holds the views of an AI homework item layout and one bindable AiHomeworkPlayViewModel. The
 * views are a frame container, a progress bar, elapsed, rate and remaining texts, and a next
 * container. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the six views without registering any included binding. The view
 * model changes only through the abstract setter, and getViewModel returns the stored field, null
 * until set.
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
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayViewModel;

/**
 * Views and variables of the layout that AiHomeworkPlayBinding binds (game_activity_ai_homework_item).
 */
public abstract class AiHomeworkPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView elapsedTextView;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final RelativeLayout nextContainer;

    @NonNull
    public final TextView remainingText;

    /**
     * Protected and written only by the subclass setter; getViewModel returns it as is.
     */
    @Bindable
    protected AiHomeworkPlayViewModel viewModel;

    /**
     * elapsedTextView, rateTv and remainingText are all TextViews, so their argument order decides
     * which field each lands in.
     */
    protected AiHomeworkPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progressBar, TextView elapsedTextView, TextView rateTv, RelativeLayout nextContainer, TextView remainingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.elapsedTextView = elapsedTextView;
        this.rateTv = rateTv;
        this.nextContainer = nextContainer;
        this.remainingText = remainingText;
    }

    public abstract void setViewModel(@Nullable AiHomeworkPlayViewModel viewModel);

    @Nullable
    public AiHomeworkPlayViewModel getViewModel() {
        return viewModel;
    }
}
