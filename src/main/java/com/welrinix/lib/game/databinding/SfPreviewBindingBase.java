/*
 * Exposes the explanation and Sf text views of an Sf preview item, with three bindable variables:
 * an ExerciseBean, an Integer position and an SfPreviewViewModel. Getters return the m-prefixed
 * protected fields; setters are abstract.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.sf.SfPreviewViewModel;

/**
 * Views and variables of the layout that SfPreviewBinding binds (game_item_sf_preview).
 */
public abstract class SfPreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sfText;

    @Bindable
    protected ExerciseBean mExercise;

    /**
     * Boxed Integer that stays null until setPosition runs, so unboxing it unchecked would throw
     * NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected SfPreviewViewModel mViewModel;

    /**
     * Both views are TextViews, so only argument order separates explainText from sfText.
     */
    protected SfPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView explainText, TextView sfText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainText = explainText;
        this.sfText = sfText;
    }

    public abstract void setExercise(@Nullable ExerciseBean exercise);

    @Nullable
    public ExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable SfPreviewViewModel viewModel);

    @Nullable
    public SfPreviewViewModel getViewModel() {
        return mViewModel;
    }
}
