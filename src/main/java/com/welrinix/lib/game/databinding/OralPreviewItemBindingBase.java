/*
 * Holds the views of a preview item, with an exercise and a preview view model as bindable
 * variables that a concrete binding sets and binds. The views are final and passed in once. The
 * variables are protected and written only by subclass setters, while getExercise and
 * getPreviewViewModel simply return them, or null until they are set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.oral.OralPreviewViewModel;

/**
 * Views and variables of the layout that OralPreviewItemBinding binds (game_item_oral_preview).
 */
public abstract class OralPreviewItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView explainText;

    @NonNull
    public final RatioImageView audioButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView sentenceText;

    @Bindable
    protected ExerciseBean mExercise;

    @Bindable
    protected OralPreviewViewModel mPreviewViewModel;

    /**
     * The views arrive by position; explainText and sentenceText are both TextViews, so swapping
     * them still compiles.
     */
    protected OralPreviewItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView explainText, RatioImageView audioButton, ImageView imageView, TextView sentenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainText = explainText;
        this.audioButton = audioButton;
        this.imageView = imageView;
        this.sentenceText = sentenceText;
    }

    public abstract void setExercise(@Nullable ExerciseBean exercise);

    @Nullable
    public ExerciseBean getExercise() {
        return mExercise;
    }

    /**
     * Abstract: the subclass decides how the preview view model reaches the views.
     */
    public abstract void setPreviewViewModel(@Nullable OralPreviewViewModel previewViewModel);

    @Nullable
    public OralPreviewViewModel getPreviewViewModel() {
        return mPreviewViewModel;
    }
}
