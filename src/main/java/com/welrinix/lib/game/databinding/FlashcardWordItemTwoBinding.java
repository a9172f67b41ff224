/*
 * Holds a word text, an explanation text and a RecyclerView for the second word-study item layout.
 * It also has two bindable variables: an FCWordModel named fcWord and the study view model. A
 * concrete subclass supplies the views and implements setFcWord and setViewModel, and the getters
 * only return the protected fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_item_flashcard_word_study_two layout.
 */
public abstract class FlashcardWordItemTwoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView wordText;

    @NonNull
    public final android.widget.TextView explainText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.welrinix.lib.game.bean.game.FCWordModel mFcWord;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel mViewModel;

    /**
     * The three views are stored in final fields. _localFieldCount is handed to ViewDataBinding to
     * size its observed-field table.
     */
    protected FlashcardWordItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView wordText, android.widget.TextView explainText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
        this.explainText = explainText;
        this.recyclerView = recyclerView;
    }

    public abstract void setFcWord(@Nullable com.welrinix.lib.game.bean.game.FCWordModel fcWord);

    /**
     * Null until a subclass stores a word in mFcWord.
     */
    @Nullable
    public com.welrinix.lib.game.bean.game.FCWordModel getFcWord() {
        return mFcWord;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel getViewModel() {
        return mViewModel;
    }
}
