/*
 * Declares the six views of game_fragment_fs and two bindable variables for a subclass to fill.
 * The constructor stores the views, and the abstract setters and getters share the protected model
 * and viewModel fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayView;

/**
 * Views and variables of the layout that FsLayoutBinding binds (game_fragment_fs).
 */
public abstract class ListeningFragmentBinding extends ViewDataBinding {
    /**
     * A media-library audio view, held here like any other view of the layout.
     */
    @NonNull
    public final AudioPlayView audioView;

    @NonNull
    public final LinearLayout dragger;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final OptionsView optionsView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView hintView;

    @Bindable
    protected com.welrinix.lib.game.bean.game.FsModel model;

    /**
     * Typed as ListeningFragment, so the layout's viewModel variable holds an instance of that
     * class.
     */
    @Bindable
    protected com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment viewModel;

    /**
     * Every argument has a distinct type except the LinearLayout and NestedScrollView pair, which
     * differ too. A reordered subclass call therefore fails to compile instead of binding the
     * wrong view.
     */
    protected ListeningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioPlayView audioView, LinearLayout dragger, FloatingActionButton fab, OptionsView optionsView, NestedScrollView scrollView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.dragger = dragger;
        this.fab = fab;
        this.optionsView = optionsView;
        this.scrollView = scrollView;
        this.hintView = hintView;
    }

    /**
     * The subclass implements this and keeps the value in model.
     */
    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.FsModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.FsModel getModel() {
        return model;
    }

    /**
     * Must be given a ListeningFragment, matching the field's type.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment viewModel);

    @Nullable
    public com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment getViewModel() {
        return viewModel;
    }
}
