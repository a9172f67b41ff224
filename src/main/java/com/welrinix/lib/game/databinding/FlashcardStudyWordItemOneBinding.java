/*
 * Holds typed references to the nine views of a flashcard word-study item, plus two bindable
 * variables: a FlashcardStudyWordViewModel and an FCWordModel. A concrete subclass passes the
 * views into the constructor and implements the two setters. The getters here only read back the
 * protected fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

/**
 * Views and variables of the layout that FlashcardStudyWordBinding2 binds (game_item_flashcard_word_study_one).
 */
public abstract class FlashcardStudyWordItemOneBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomArea;

    @NonNull
    public final NestedScrollView exampleArea;

    @NonNull
    public final TextView tvExpert;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ConstraintLayout llSingleSide;

    @NonNull
    public final LinearLayout textArea;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvWord;

    /**
     * Slot for the view model. Nothing in this class writes it, so it stays null until a subclass
     * assigns it.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel mViewModel;

    /**
     * Slot for the word model. Like mViewModel, only a subclass fills it.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.FCWordModel mWordModel;

    /**
     * Each view argument is stored once in a final field. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FlashcardStudyWordItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomArea, NestedScrollView exampleArea, TextView tvExpert, ImageView ivImage, ImageView ivStar, ConstraintLayout llSingleSide, LinearLayout textArea, TextView tvExplain, TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArea = bottomArea;
        this.exampleArea = exampleArea;
        this.tvExpert = tvExpert;
        this.ivImage = ivImage;
        this.ivStar = ivStar;
        this.llSingleSide = llSingleSide;
        this.textArea = textArea;
        this.tvExplain = tvExplain;
        this.tvWord = tvWord;
    }

    /**
     * Abstract, so what follows from setting the view model depends on the concrete subclass.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setWordModel(@Nullable com.welrinix.lib.game.bean.game.FCWordModel wordModel);

    /**
     * Returns the stored word model as it is, or null if none was ever stored.
     */
    @Nullable
    public com.welrinix.lib.game.bean.game.FCWordModel getWordModel() {
        return mWordModel;
    }
}
