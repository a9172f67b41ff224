/*
 * Declares the seven views and four bindable variables of the yy_game_item_word binding. The
 * constructor passes the binding component, root and field count to ViewDataBinding and then
 * assigns the views it is given, in parameter order. The variable setters are abstract; the
 * getters here return whatever the protected fields hold.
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
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

/**
 * Views and variables of the layout that YyGameItemBinding binds (yy_game_item_word).
 */
public abstract class YyGameItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView wordImage;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView audioAnimation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView wordText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView fixView;

    @Bindable
    protected com.welrinix.lib.game.bean.yy.game.YYExerciseBean mExercise;

    @Bindable
    protected java.lang.Integer mIndex;

    @Bindable
    protected java.lang.Boolean mFlag;

    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel mViewModel;

    /**
     * The views arrive already cast; _localFieldCount goes to ViewDataBinding as the number of
     * observable fields the binding tracks.
     */
    protected YyGameItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView wordImage, TextView explainText, ImageView audioAnimation, ConstraintLayout rootLayout, TextView wordText, ImageView rightIcon, TextView fixView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordImage = wordImage;
        this.explainText = explainText;
        this.audioAnimation = audioAnimation;
        this.rootLayout = rootLayout;
        this.wordText = wordText;
        this.rightIcon = rightIcon;
        this.fixView = fixView;
    }

    /**
     * These setters are abstract here, while the getters read mExercise, mIndex, mFlag and
     * mViewModel, so an implementation has to assign those fields for the getters to reflect a set
     * value.
     */
    public abstract void setExercise(@Nullable com.welrinix.lib.game.bean.yy.game.YYExerciseBean exercise);

    @Nullable
    public com.welrinix.lib.game.bean.yy.game.YYExerciseBean getExercise() {
        // Null until a value has been stored in mExercise.
        return mExercise;
    }

    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Nullable
    public java.lang.Integer getIndex() {
        // A boxed Integer, so null means no index has been stored.
        return mIndex;
    }

    public abstract void setFlag(@Nullable java.lang.Boolean flag);

    @Nullable
    public java.lang.Boolean getFlag() {
        // A boxed Boolean; null is distinct from false.
        return mFlag;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel getViewModel() {
        // Null until a view model has been stored in mViewModel.
        return mViewModel;
    }
}
