/*
 * Holds the views and bound variables for one word-detail item. The constructor stores four views
 * passed in by a subclass, and the exercise and word-detail view model are pushed in through
 * abstract setters that the subclass implements. The getters read back the protected fields that
 * the subclass writes.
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
import com.welrinix.lib.game.ui.game.detail.word.WordDetailViewModel;

/**
 * Views and variables of the layout that ExerciseWordBinding binds (game_item_word_detail).
 */
public abstract class BaseExerciseWordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView wordText;

    @Bindable
    protected ExerciseBean mExercise;

    @Bindable
    protected WordDetailViewModel mWordDetailViewModel;

    /**
     * Arguments are matched by position, so the views must come in the order audio icon, status
     * icon, explanation text, word text. The first three arguments go straight to ViewDataBinding.
     */
    protected BaseExerciseWordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioIcon, ImageView statusIcon, TextView explainText, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIcon = audioIcon;
        this.statusIcon = statusIcon;
        this.explainText = explainText;
        this.wordText = wordText;
    }

    public abstract void setExercise(@Nullable ExerciseBean exercise);

    @Nullable
    public ExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setWordDetailViewModel(@Nullable WordDetailViewModel wordDetailViewModel);

    @Nullable
    public WordDetailViewModel getWordDetailViewModel() {
        return mWordDetailViewModel;
    }
}
