/*
 * Holds the audio icon and question text of one SP question row, together with its bindable
 * SpItemQuestionBean. The abstract setItem is where a subclass stores the bean and applies it to
 * the two views; getItem reads the stored bean back.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.ui.game.detail.sp.SpItemQuestionBean;

/**
 * Views and variables of the layout that SpItemQuestionBinding binds (game_item_sp_question).
 */
public abstract class SpItemQuestionBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final TextView tvQuestion;

    /**
     * Null until a subclass's setItem writes it; getItem returns it unchecked.
     */
    @Bindable
    protected SpItemQuestionBean item;

    protected SpItemQuestionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudio, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.tvQuestion = tvQuestion;
    }

    public abstract void setItem(@Nullable SpItemQuestionBean item);

    @Nullable
    public SpItemQuestionBean getItem() {
        return item;
    }
}
