/*
 * Binds the chyy layout: seven views held in final fields set by the constructor, plus two
 * bindable variables, a ChyyViewModel and a ChyyModel. The view model has an abstract setter for a
 * subclass. The chyy model has only a getter here, so it is written by subclass or same-package
 * code reaching the protected field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that ChyyBinding binds (game_fragment_chyy).
 */
public abstract class ChyyBindingBase extends ViewDataBinding {
    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final TextView tvChyySentence;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final LinearLayout rlHead;

    @NonNull
    public final FloatingActionButton fabSubmit;

    @NonNull
    public final TextView tvSentenceExplain;

    @NonNull
    public final TextView tvHint;

    @Bindable
    protected ChyyViewModel viewModel;

    @Bindable
    protected ChyyModel chyyModel;

    /**
     * Arguments are matched by position, and the parameter order differs from the field order:
     * fabSubmit comes first and voiceButton fifth. Callers must follow this parameter list, not
     * the declarations above.
     */
    protected ChyyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabSubmit, TextView tvChyySentence, RecyclerView optionList, LinearLayout rlHead, VoiceButton voiceButton, TextView tvSentenceExplain, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceButton = voiceButton;
        this.tvChyySentence = tvChyySentence;
        this.optionList = optionList;
        this.rlHead = rlHead;
        this.fabSubmit = fabSubmit;
        this.tvSentenceExplain = tvSentenceExplain;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(@Nullable ChyyViewModel viewModel);

    @Nullable
    public ChyyViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ChyyModel getChyyModel() {
        return chyyModel;
    }
}
