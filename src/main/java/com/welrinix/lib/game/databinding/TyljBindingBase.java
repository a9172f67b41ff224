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
    public final FloatingActionButton nextButton;

    @NonNull
    public final ImageButton recyclerView;

    @NonNull
    public final ImageButton resetButton;

    @NonNull
    public final FrameLayout audioArea;

    @NonNull
    public final VoiceButton richTextView;

    @NonNull
    public final RichUnderLineTextView answerText;

    @NonNull
    public final RecyclerView wordList;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView commitButton;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.TyljModel model;

    protected TyljBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton nextButton, ImageButton recyclerView, ImageButton resetButton, FrameLayout audioArea, VoiceButton richTextView, RichUnderLineTextView answerText, RecyclerView wordList, TextView explainText, TextView commitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
        this.audioArea = audioArea;
        this.richTextView = richTextView;
        this.answerText = answerText;
        this.wordList = wordList;
        this.explainText = explainText;
        this.commitButton = commitButton;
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
