/*
 * Base binding for the TYLJ play screen, holding the commit, next and reset controls, a next area,
 * a VoiceButton, an underlined article text, a word list and two text views for answer and
 * explanation. Two bindable values, a TyljViewModel and a TyljModel, are exposed through getters,
 * with the setters left abstract for a subclass. The constructor stores each view once, so the
 * views stay the same for the life of the binding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Views and variables of the layout that TyljGameBindingImpl binds (game_fragment_tylj).
 */
public abstract class TyljBindingBase extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton commitButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton resetButton;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final VoiceButton voice;

    @NonNull
    public final RichUnderLineTextView article;

    @NonNull
    public final RecyclerView wordList;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView explainText;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.TyljModel model;

    /**
     * Views are matched by position only: nextButton and resetButton are both ImageButton, and
     * answerText and explainText are both TextView, so swapping either pair compiles yet binds the
     * wrong view.
     */
    protected TyljBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton commitButton, ImageButton nextButton, ImageButton resetButton, FrameLayout nextArea, VoiceButton voice, RichUnderLineTextView article, RecyclerView wordList, TextView answerText, TextView explainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.nextButton = nextButton;
        this.resetButton = resetButton;
        this.nextArea = nextArea;
        this.voice = voice;
        this.article = article;
        this.wordList = wordList;
        this.answerText = answerText;
        this.explainText = explainText;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.TyljModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.TyljModel getModel() {
        return model;
    }
}
