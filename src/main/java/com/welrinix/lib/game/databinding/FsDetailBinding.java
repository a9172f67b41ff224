/*
 * Holds an AudioPlayView, an article TextView, an OptionsView and the NestedScrollView of a detail
 * screen, with one bindable variable, an FsDetailViewModel. A subclass passes the views and
 * implements setViewModel, and getViewModel reads the field back.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayView;

/**
 * Views and variables of the layout that FsDetailBinding2 binds (game_fragment_fs_detail).
 */
public abstract class FsDetailBinding extends ViewDataBinding {
    @NonNull
    public final AudioPlayView audioView;

    @NonNull
    public final TextView articleText;

    @NonNull
    public final OptionsView exerciseView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Named without the m prefix used by most bindings here. Subclasses write it directly as a
     * protected field.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel viewModel;

    protected FsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioPlayView audioView, TextView articleText, OptionsView exerciseView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.articleText = articleText;
        this.exerciseView = exerciseView;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel viewModel);

    /**
     * Returns null until a view model is stored in viewModel.
     */
    @Nullable
    public com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel getViewModel() {
        return viewModel;
    }
}
