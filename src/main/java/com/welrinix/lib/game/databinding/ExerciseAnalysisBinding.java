/*
 * Exposes the result icon, two texts and the video analysis widget of a sentence-detail row, plus
 * two bindable values: an exercise and an index. ExerciseAnalysisBindingImpl implements the
 * abstract setters. The getters here only read the stored fields back and return null until a
 * setter has run.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

/**
 * Views and variables of the layout that ExerciseAnalysisBindingImpl binds (game_item_sentence_detail).
 */
public abstract class ExerciseAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final GameVideoAnalysis analysisView;

    /**
     * Written only through setExercise in the subclass. It is read back by getItem, as no getter
     * here carries the exercise's name.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.ExerciseBean mExercise;

    /**
     * A boxed Integer, so it stays null until setIndex is called, and callers unboxing it must
     * check for that.
     */
    @Bindable
    protected java.lang.Integer mIndex;

    protected ExerciseAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView resultIcon, TextView explainText, TextView sentenceText, GameVideoAnalysis analysisView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultIcon = resultIcon;
        this.explainText = explainText;
        this.sentenceText = sentenceText;
        this.analysisView = analysisView;
    }

    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.ExerciseBean getItem() {
        return mExercise;
    }

    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }
}
