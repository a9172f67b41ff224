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
    @NonNull
    public final AudioPlayView audioView;

    @NonNull
    public final LinearLayout fab;

    @NonNull
    public final FloatingActionButton voiceButton;

    @NonNull
    public final OptionsView optionlist;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView hintView;

    @Bindable
    protected com.welrinix.lib.game.bean.game.FsModel model;

    @Bindable
    protected com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment viewModel;

    protected ListeningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioPlayView audioView, LinearLayout fab, FloatingActionButton voiceButton, OptionsView optionlist, NestedScrollView scrollView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.fab = fab;
        this.voiceButton = voiceButton;
        this.optionlist = optionlist;
        this.scrollView = scrollView;
        this.hintView = hintView;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.FsModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.FsModel getModel() {
        return model;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment viewModel);

    @Nullable
    public com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment getViewModel() {
        return viewModel;
    }
}
