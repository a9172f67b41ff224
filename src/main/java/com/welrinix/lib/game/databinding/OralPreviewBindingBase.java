/*
 * Declares two image views and two text views of a detail item, plus the exercise and the detail
 * view model it shows, for a concrete binding to fill. The views are fixed in the constructor. The
 * two variables change only through the subclass's abstract setters, and the getters return the
 * last values set, or null.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.detail.oral.OralDetailViewModel;

/**
 * Views and variables of the layout that OralPreviewBinding binds (game_item_oral_detail).
 */
public abstract class OralPreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final ImageView correctIcon;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sentenceText;

    @Bindable
    protected ExerciseBean mExercise;

    @Bindable
    protected OralDetailViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding. The four views are passed by position, and the two
     * TextViews share a type, so their order matters.
     */
    protected OralPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioIcon, ImageView correctIcon, TextView explainText, TextView sentenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIcon = audioIcon;
        this.correctIcon = correctIcon;
        this.explainText = explainText;
        this.sentenceText = sentenceText;
    }

    public abstract void setExercise(@Nullable ExerciseBean exercise);

    @Nullable
    public ExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setViewModel(@Nullable OralDetailViewModel viewModel);

    @Nullable
    public OralDetailViewModel getViewModel() {
        return mViewModel;
    }
}
