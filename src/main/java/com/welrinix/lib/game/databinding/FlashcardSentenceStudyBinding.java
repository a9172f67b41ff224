/*
 * Exposes the views of the flashcard sentence-study screen: a floating action button, skip and
 * star image buttons, a LinearLayout, a VoiceButton and two texts. It also declares a
 * FlashcardStudySentenceViewModel and an FCSentenceModel as bindable values.
 * FlashcardStudySentenceBinding implements setViewModel and setModel. getViewModel and getModel
 * return the stored references, or null before the first call.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.ui.game.play.card.study.sentence.FlashcardStudySentenceViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that FlashcardStudySentenceBinding binds (game_fragment_flashcard_sentence_study).
 */
public abstract class FlashcardSentenceStudyBinding extends ViewDataBinding {
    /**
     * Several of these field names start with a capital letter, which is unusual for Java fields;
     * callers must write them exactly as declared.
     */
    @NonNull
    public final FloatingActionButton FlashcardStudySentenceSentenceImage;

    @NonNull
    public final ImageView FlashcardStudySentenceSkipButton;

    @NonNull
    public final ImageView FlashcardStudySentenceStarButton;

    @NonNull
    public final LinearLayout llSingleSide;

    @NonNull
    public final VoiceButton gameFcSentenceReplayButton;

    @NonNull
    public final TextView gameFcSentenceSentenceTextView;

    @NonNull
    public final TextView gameFcSentenceTextview;

    @Bindable
    protected FlashcardStudySentenceViewModel mViewModel;

    /**
     * A nullable FCSentenceModel; getModel returns null until setModel has been called.
     */
    @Bindable
    protected FCSentenceModel mModel;

    /**
     * The subclass passes seven views in a fixed order. The two ImageViews and the two TextViews
     * share types, so a swapped order would compile and bind the wrong views.
     */
    protected FlashcardSentenceStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton FlashcardStudySentenceSentenceImage, ImageView FlashcardStudySentenceSkipButton, ImageView FlashcardStudySentenceStarButton, LinearLayout llSingleSide, VoiceButton gameFcSentenceReplayButton, TextView gameFcSentenceSentenceTextView, TextView gameFcSentenceTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FlashcardStudySentenceSentenceImage = FlashcardStudySentenceSentenceImage;
        this.FlashcardStudySentenceSkipButton = FlashcardStudySentenceSkipButton;
        this.FlashcardStudySentenceStarButton = FlashcardStudySentenceStarButton;
        this.llSingleSide = llSingleSide;
        this.gameFcSentenceReplayButton = gameFcSentenceReplayButton;
        this.gameFcSentenceSentenceTextView = gameFcSentenceSentenceTextView;
        this.gameFcSentenceTextview = gameFcSentenceTextview;
    }

    public abstract void setViewModel(@Nullable FlashcardStudySentenceViewModel viewModel);

    @Nullable
    public FlashcardStudySentenceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(@Nullable FCSentenceModel model);

    @Nullable
    public FCSentenceModel getModel() {
        return mModel;
    }
}
