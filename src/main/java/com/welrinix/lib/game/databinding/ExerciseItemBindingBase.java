/*
 * Exposes the question, answer and extras texts of a preview row, and two bindable values: an
 * exercise and a count. ExerciseItemBinding implements setExercise and setCount. The getters
 * return the stored values, or null before any call.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExerciseBean;

/**
 * Views and variables of the layout that ExerciseItemBinding binds (game_item_st_preview).
 */
public abstract class ExerciseItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvExtras;

    @NonNull
    public final TextView tvQuestion;

    @Bindable
    protected com.welrinix.lib.game.bean.ExerciseBean mExercise;

    /**
     * A nullable boxed Integer, read back unchanged by getCount.
     */
    @Bindable
    protected java.lang.Integer mCount;

    /**
     * The subclass supplies the three texts after mapping the root. They are final, so a rebind
     * changes their contents but never the views.
     */
    protected ExerciseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswer, TextView tvExtras, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
        this.tvExtras = tvExtras;
        this.tvQuestion = tvQuestion;
    }

    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.ExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setCount(@Nullable java.lang.Integer count);

    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }
}
