/*
 * Holds three views and two bindable values, an exercise and a position; the getters return the
 * protected fields as they are, while the abstract setters leave storing and rebinding to each
 * subclass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;

/**
 * Views and variables of the layout that YyFcItemBinding binds (yy_game_item_sentence_detail).
 */
public abstract class YyFcItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final TextView tvChinese;

    @NonNull
    public final TextView tvEnglish;

    @Bindable
    protected YYExerciseBean mExercise;

    @Bindable
    protected Integer mPosition;

    /**
     * The caller passes in views it has already found and cast; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected YyFcItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnswer, TextView tvChinese, TextView tvEnglish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnswer = ivAnswer;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
    }

    public abstract void setExercise(@Nullable YYExerciseBean exercise);

    @Nullable
    public YYExerciseBean getExercise() {
        return mExercise;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
