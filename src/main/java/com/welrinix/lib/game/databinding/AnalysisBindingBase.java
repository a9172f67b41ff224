package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.screen.play.exercise.sf.SentenceFillFragment;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Views and variables of the layout that SfAnalysisBinding2 binds (game_fragment_sf).
 */
public abstract class AnalysisBindingBase extends ViewDataBinding {
    @NonNull
    public final GameAnalysis analysis;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ImageButton richTextView;

    @NonNull
    public final ImageButton sentenceLabel;

    @NonNull
    public final GameKeyboardWithHideBinding keyboard;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final RichUnderLineTextView nextButton;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    @Bindable
    protected SfModel mSfModel;

    @Bindable
    protected SentenceFillFragment mViewModel;

    protected AnalysisBindingBase(Object _bindingComponent, View _root, int _localFieldCount, GameAnalysis analysis, TextView explainText, TextView sentenceText, TextView commitButton, ImageButton previousButton, ImageButton richTextView, ImageButton sentenceLabel, GameKeyboardWithHideBinding keyboard, FrameLayout nextArea, RichUnderLineTextView nextButton, GameVideoAnalysis videoAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.explainText = explainText;
        this.sentenceText = sentenceText;
        this.commitButton = commitButton;
        this.previousButton = previousButton;
        this.richTextView = richTextView;
        this.sentenceLabel = sentenceLabel;
        this.keyboard = keyboard;
        this.nextArea = nextArea;
        this.nextButton = nextButton;
        this.videoAnalysis = videoAnalysis;
        setContainedBinding(this.keyboard);
    }

    public abstract void setSfModel(@Nullable SfModel sfModel);

    @Nullable
    public SfModel getSfModel() {
        return mSfModel;
    }

    public abstract void setViewModel(@Nullable SentenceFillFragment viewModel);

    @Nullable
    public SentenceFillFragment getViewModel() {
        return mViewModel;
    }
}
