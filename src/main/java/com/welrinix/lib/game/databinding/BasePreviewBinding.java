/*
 * Binds one sentence-preview item: four views fixed at construction plus three bindable variables,
 * an ExerciseBean, a SentencePreviewViewModel and an Integer position. Each variable has an
 * abstract setter for a subclass and a getter that returns the stored field. Types are written
 * fully qualified, but they name the same classes as the imports.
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
import com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel;

/**
 * Views and variables of the layout that SentencePreviewBinding binds (game_item_sentence_preview).
 */
public abstract class BasePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvInterfere;

    @NonNull
    public final TextView tvSentence;

    @Bindable
    protected com.welrinix.lib.game.bean.ExerciseBean exercise;

    @Bindable
    protected com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel previewViewModel;

    /**
     * position is a boxed Integer and may be null. Unboxing it into an int without a null check
     * throws NullPointerException.
     */
    @Bindable
    protected java.lang.Integer position;

    /**
     * tvExplain, tvInterfere and tvSentence are all TextViews passed by position, so their order
     * must match the parameter list exactly.
     */
    protected BasePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudio, TextView tvExplain, TextView tvInterfere, TextView tvSentence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.tvExplain = tvExplain;
        this.tvInterfere = tvInterfere;
        this.tvSentence = tvSentence;
    }

    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.ExerciseBean getExercise() {
        return exercise;
    }

    public abstract void setPreviewViewModel(@Nullable com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel previewViewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel getPreviewViewModel() {
        return previewViewModel;
    }

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return position;
    }
}
