/*
 * Holds the views of an AI flashcard layout as final fields, and one bindable
 * AiFlashcardPlayViewModel. The views are a container, a progress bar, count and rate texts, a
 * finished panel, a chinese toggle image, a status layout with its content frame, and a
 * HackViewPager. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the nine views; it registers no included bindings. The view model
 * is set through the abstract setter and read from mViewModel, null until first set.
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
import com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel;

/**
 * Views and variables of the layout that AiFlashcardPlayBinding binds (game_activity_ai_flashcard).
 */
public abstract class AiFlashcardPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout flashcardContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final FrameLayout finishedPanel;

    @NonNull
    public final ImageView chineseToggle;

    @NonNull
    public final FrameLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final HackViewPager viewPager;

    /**
     * Written with its fully qualified name although the type is also imported; both name the same
     * class.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel mViewModel;

    /**
     * finishedPanel and statusContentView are both FrameLayouts, and countText and rateTv are both
     * TextViews. Argument order alone decides which field gets each view.
     */
    protected AiFlashcardPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flashcardContainer, ProgressBar progressBar, TextView countText, TextView rateTv, FrameLayout finishedPanel, ImageView chineseToggle, FrameLayout statusContentView, StatusLayout statusLayout, HackViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashcardContainer = flashcardContainer;
        this.progressBar = progressBar;
        this.countText = countText;
        this.rateTv = rateTv;
        this.finishedPanel = finishedPanel;
        this.chineseToggle = chineseToggle;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the subclass stores the view model; getViewModel returns null before that.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel getViewModel() {
        return mViewModel;
    }
}
