/*
 * Holds the three text views of an example-sentence block and three bindable variables: the study
 * view model, an ExampleSentenceBean and an FCWordModel. Unlike the other bindings here, its
 * variable fields carry no m prefix. A subclass implements the setters, and the getters return the
 * fields as stored.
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
 * Views and variables of the layout that FlashcardWordBinding binds (game_include_flash_card_study).
 */
public abstract class FlashcardWordBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView chineseText;

    @NonNull
    public final TextView sentenceText;

    /**
     * Protected so the implementing subclass can assign it directly. It is null until that
     * happens.
     */
    @Bindable
    protected FlashcardStudyWordViewModel viewModel;

    @Bindable
    protected ExampleSentenceBean example;

    @Bindable
    protected FCWordModel wordModel;

    /**
     * The three text views are stored in parameter order: authorText, chineseText, sentenceText.
     * All are TextViews, so only their position tells them apart.
     */
    protected FlashcardWordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView authorText, TextView chineseText, TextView sentenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.chineseText = chineseText;
        this.sentenceText = sentenceText;
    }

    public abstract void setViewModel(@Nullable FlashcardStudyWordViewModel viewModel);

    @Nullable
    public FlashcardStudyWordViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract setter for the example sentence. getExample returns null until a value is stored in
     * example.
     */
    public abstract void setExample(@Nullable ExampleSentenceBean example);

    @Nullable
    public ExampleSentenceBean getExample() {
        return example;
    }

    public abstract void setWordModel(@Nullable FCWordModel wordModel);

    @Nullable
    public FCWordModel getWordModel() {
        return wordModel;
    }
}
