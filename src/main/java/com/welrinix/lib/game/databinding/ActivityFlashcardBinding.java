/*
 * Holds the views of a flashcard layout as final fields, and one bindable FlashcardPlayViewModel.
 * The views are a container, a progress bar with progress and rate texts, a finish layout, a next
 * image, a status layout with its content frame, and a HackViewPager. None of the views is an
 * included binding, so the constructor only passes the binding component, root and local field
 * count to ViewDataBinding and stores each view. The view model reaches the layout only through
 * the abstract setter; getViewModel returns mViewModel, null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;

/**
 * Views and variables of the layout that FlashcardPlayBinding binds (game_activity_flashcard).
 */
public abstract class ActivityFlashcardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flashcardContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final FrameLayout finishLayout;

    @NonNull
    public final ImageView nextIv;

    @NonNull
    public final FrameLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final HackViewPager viewPager;

    /**
     * Protected so the subclass setter can write it; nothing in this class assigns it.
     */
    @Bindable
    protected FlashcardPlayViewModel mViewModel;

    /**
     * Every argument is a plain view, so no setContainedBinding call follows the assignments.
     * finishLayout and statusContentView are both FrameLayouts, so their order decides which field
     * gets which view.
     */
    protected ActivityFlashcardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flashcardContainer, ProgressBar progressBar, TextView progressTv, TextView rateTv, FrameLayout finishLayout, ImageView nextIv, FrameLayout statusContentView, StatusLayout statusLayout, HackViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashcardContainer = flashcardContainer;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.rateTv = rateTv;
        this.finishLayout = finishLayout;
        this.nextIv = nextIv;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so a subclass stores the value; until then getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable FlashcardPlayViewModel viewModel);

    @Nullable
    public FlashcardPlayViewModel getViewModel() {
        return mViewModel;
    }
}
