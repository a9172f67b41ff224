/*
 * Gathers the views of a paper layout as final fields set once, plus a bindable
 * PaperItemViewModel. The views are an answer frame, pending, submit and lock images, a toolbar
 * with index and menu texts, a page layout, a status layout, a paper-only frame and a
 * HackViewPager. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the eleven views in parameter order without registering any
 * included binding. The view model is set through the abstract setter and read back from
 * mViewModel, null until then.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.paper.PaperItemViewModel;

/**
 * Views and variables of the layout that PaperItemBinding binds (game_activity_paper).
 */
public abstract class ActivityPaperBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout answer;

    @NonNull
    public final ImageView pandingButton;

    @NonNull
    public final ImageView submitButton;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final LinearLayout pageLayout;

    @NonNull
    public final TextView menuButton;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final FrameLayout paperOnlyView;

    @NonNull
    public final HackViewPager viewPager;

    @Bindable
    protected PaperItemViewModel mViewModel;

    /**
     * Three ImageViews and two TextViews sit among the arguments. Swapping two arguments of the
     * same type compiles but binds the wrong view, so the order must match the assignments.
     */
    protected ActivityPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout answer, ImageView pandingButton, ImageView submitButton, ImageView ivLock, Toolbar commonToolbar, TextView indexText, LinearLayout pageLayout, TextView menuButton, StatusLayout statusLayout, FrameLayout paperOnlyView, HackViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.pandingButton = pandingButton;
        this.submitButton = submitButton;
        this.ivLock = ivLock;
        this.commonToolbar = commonToolbar;
        this.indexText = indexText;
        this.pageLayout = pageLayout;
        this.menuButton = menuButton;
        this.statusLayout = statusLayout;
        this.paperOnlyView = paperOnlyView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the subclass decides how the value reaches mViewModel and the layout.
     */
    public abstract void setViewModel(@Nullable PaperItemViewModel viewModel);

    @Nullable
    public PaperItemViewModel getViewModel() {
        return mViewModel;
    }
}
