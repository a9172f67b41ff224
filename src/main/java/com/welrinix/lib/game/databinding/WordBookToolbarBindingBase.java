/*
 * Base binding for the word book screen, holding a Toolbar, an image view, a title and a
 * StatusLayout with its FrameLayout content view. Its one bindable value, a WordBookViewModel, is
 * written by a subclass's setViewModel and read back by getViewModel, which returns null before
 * then.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.wordbook.WordBookViewModel;

/**
 * Views and variables of the layout that WordBookToolbarBinding binds (game_activity_wordbook).
 */
public abstract class WordBookToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final ImageView chinese;

    @NonNull
    public final FrameLayout statusContentView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView title;

    /**
     * Protected so the subclass's setter can assign it; nothing here reads it except getViewModel.
     */
    @Bindable
    protected WordBookViewModel mViewModel;

    protected WordBookToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Toolbar commonToolbar, ImageView chinese, FrameLayout statusContentView, StatusLayout statusLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.chinese = chinese;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable WordBookViewModel viewModel);

    @Nullable
    public WordBookViewModel getViewModel() {
        return mViewModel;
    }
}
