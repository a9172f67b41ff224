/*
 * Binds one chyy option item: a single answerText view stored by the constructor and three
 * bindable variables, a ChyyViewModel, an answer String and a ChyyModel. Each variable has an
 * abstract setter for a subclass and a getter that returns the stored m-prefixed field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;

/**
 * Views and variables of the layout that ChyyBinding2 binds (game_item_chyy_option).
 */
public abstract class ChyyBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextView answerText;

    @Bindable
    protected ChyyViewModel mViewModel;

    /**
     * The answer is a plain immutable String, so showing a different answer means calling
     * setAnswer again with the new value.
     */
    @Bindable
    protected String mAnswer;

    @Bindable
    protected ChyyModel mModel;

    protected ChyyBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
    }

    public abstract void setViewModel(@Nullable ChyyViewModel viewModel);

    @Nullable
    public ChyyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAnswer(@Nullable String answer);

    @Nullable
    public String getAnswer() {
        return mAnswer;
    }

    public abstract void setModel(@Nullable ChyyModel model);

    @Nullable
    public ChyyModel getModel() {
        return mModel;
    }
}
