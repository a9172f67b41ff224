/*
 * Exposes four texts of an example-sentence block: author, explanation, sentence and word
 * explanation. It also declares three bindable values: the study view model, an
 * ExampleSentenceBean and an FCWordModel. FlashcardStudyWordBinding implements the setters. The
 * getters return the stored values, or null before they are set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

/**
 * Views and variables of the layout that FlashcardStudyWordBinding binds (game_include_flash_card_study_sentence).
 */
public abstract class FlashcardStudyWordBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView wordExplainText;

    @Bindable
    protected FlashcardStudyWordViewModel mViewModel;

    /**
     * Held apart from the word model: getExampleSentence returns only what setExampleSentence
     * stored, never anything derived from mWordModel.
     */
    @Bindable
    protected ExampleSentenceBean mExampleSentence;

    @Bindable
    protected FCWordModel mWordModel;

    /**
     * Four TextViews of the same type arrive in a fixed order. The subclass must keep that order,
     * since a swap would compile and bind the wrong text.
     */
    protected FlashcardStudyWordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView authorText, TextView explainText, TextView sentenceText, TextView wordExplainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.explainText = explainText;
        this.sentenceText = sentenceText;
        this.wordExplainText = wordExplainText;
    }

    public abstract void setViewModel(@Nullable FlashcardStudyWordViewModel viewModel);

    @Nullable
    public FlashcardStudyWordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setExampleSentence(@Nullable ExampleSentenceBean exampleSentence);

    @Nullable
    public ExampleSentenceBean getExampleSentence() {
        return mExampleSentence;
    }

    public abstract void setWordModel(@Nullable FCWordModel wordModel);

    @Nullable
    public FCWordModel getWordModel() {
        return mWordModel;
    }
}
