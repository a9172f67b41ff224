/*
 * Holds five views of a layout as final fields set once by the constructor, plus two @Bindable
 * variables, exercise and viewModel. Their setters are abstract and left to a subclass. The
 * getters return the protected fields, which stay null until a subclass stores a value.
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
import com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel;

/**
 * Views and variables of the layout that YyTyljExerciseBinding binds (yy_game_item_tylj_detail).
 */
public abstract class YyTyljBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView audioView;

    @NonNull
    public final TextView explainView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @Bindable
    protected YYExerciseBean exercise;

    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses. Each view argument is stored as is, in parameter order, so the caller must pass the
     * views from the inflated layout.
     */
    protected YyTyljBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMine, ImageView audioView, TextView explainView, TextView titleView, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMine = ivMine;
        this.audioView = audioView;
        this.explainView = explainView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    /**
     * The concrete binding implements this; getExercise only reads the protected exercise field
     * and may return null.
     */
    public abstract void setExercise(@Nullable YYExerciseBean exercise);

    @Nullable
    public YYExerciseBean getExercise() {
        return exercise;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns null until that implementation
     * stores a value.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel getViewModel() {
        return viewModel;
    }
}
