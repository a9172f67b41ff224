/*
 * Exposes an Sf detail item's GameAnalysis audio parse view, icon, explanation and sentence texts,
 * and GameVideoAnalysis view. It carries three bindable variables: the ExerciseBean, its Integer
 * position and an SfDetailViewModel. Each variable pairs a getter on the protected field with an
 * abstract setter for the subclass.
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
import com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

/**
 * Views and variables of the layout that SfAnalysisBinding binds (game_item_sf_detail).
 */
public abstract class SfAnalysisBaseBinding extends ViewDataBinding {
    @NonNull
    public final GameAnalysis audioParseView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final GameVideoAnalysis videoParseView;

    /**
     * Null until the subclass setter assigns it, so getExercise may return null.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.ExerciseBean exercise;

    /**
     * Boxed Integer, so it is null until setPosition is called and must be checked before
     * unboxing.
     */
    @Bindable
    protected java.lang.Integer position;

    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel viewModel;

    /**
     * explainText and sentenceText share the TextView type; their order here must match the views
     * the subclass passes.
     */
    protected SfAnalysisBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, GameAnalysis audioParseView, ImageView iconView, TextView explainText, TextView sentenceText, GameVideoAnalysis videoParseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioParseView = audioParseView;
        this.iconView = iconView;
        this.explainText = explainText;
        this.sentenceText = sentenceText;
        this.videoParseView = videoParseView;
    }

    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.ExerciseBean getExercise() {
        return exercise;
    }

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel getViewModel() {
        return viewModel;
    }
}
