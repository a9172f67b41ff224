/*
 * Exposes the word, explanation, picture and audio views of a word-test row, and four bindable
 * values: the exercise bean, a checked flag, the row position and a preview view model.
 * ExerciseItemBinding2 implements the four setters. The getters here return the stored fields,
 * each null until its setter runs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

/**
 * Views and variables of the layout that ExerciseItemBinding2 binds (game_item_word_test).
 */
public abstract class ExerciseItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView pictureView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView audioButton;

    @NonNull
    public final TextView wordText;

    @Bindable
    protected ExerciseBean bean;

    /**
     * A boxed Boolean, so it has three states: true, false, or null before setChecked runs. Code
     * that unboxes it must handle null.
     */
    @Bindable
    protected Boolean checked;

    /**
     * A boxed Integer; it is null until the subclass's setPosition is called.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected BaseGamePreviewViewModel viewModel;

    /**
     * The subclass passes six views in this order. Three are ImageViews and two are TextViews, so
     * a swapped argument would still compile but would bind the wrong view.
     */
    protected ExerciseItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioIcon, TextView explainText, ImageView pictureView, ConstraintLayout itemLayout, ImageView audioButton, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIcon = audioIcon;
        this.explainText = explainText;
        this.pictureView = pictureView;
        this.itemLayout = itemLayout;
        this.audioButton = audioButton;
        this.wordText = wordText;
    }

    public abstract void setBean(@Nullable ExerciseBean bean);

    @Nullable
    public ExerciseBean getBean() {
        return bean;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable BaseGamePreviewViewModel viewModel);

    @Nullable
    public BaseGamePreviewViewModel getViewModel() {
        return viewModel;
    }
}
