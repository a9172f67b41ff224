/*
 * Base type for a play item binding that holds a Space, an AutoAnimationView and a TextView, plus
 * an exercise entry and a play view model. Subclasses pass the three views into the constructor
 * and implement the two setters. The getters here only read back the protected fields that those
 * setters fill.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.widget.AutoAnimationView;

/**
 * Views and variables of the layout that HlPlayItemBinding binds (game_item_hl_play_item).
 */
public abstract class GameItemHlPlayItemBinding extends ViewDataBinding {
    @NonNull
    public final Space baseline;

    @NonNull
    public final AutoAnimationView animationView;

    @NonNull
    public final TextView alertNumber;

    /**
     * Null until setExercise runs; getExercise returns it as is.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean mExercise;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel mViewModel;

    protected GameItemHlPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Space baseline, AutoAnimationView animationView, TextView alertNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseline = baseline;
        this.animationView = animationView;
        this.alertNumber = alertNumber;
    }

    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.game.HlModel.ExerciseListBean getExercise() {
        return mExercise;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel getViewModel() {
        return mViewModel;
    }
}
