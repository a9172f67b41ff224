/*
 * Holds the views of an analysis layout plus two bindable variables: an SfModel, and a
 * SentenceFillFragment stored under the view model name. The views are analysis and video analysis
 * widgets, explain, sentence and hint texts, a commit button, next, previous and label image
 * buttons, an included keyboard binding, a next area and a rich underline text view. The
 * constructor forwards to ViewDataBinding, stores the twelve fields, and registers the keyboard
 * binding last. The variables change only through the abstract setters, and the getters return the
 * fields, null until set.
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
    public final GameAnalysis game;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ImageButton sentenceLabel;

    @NonNull
    public final GameKeyboardWithHideBinding keyboardLayout;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final RichUnderLineTextView richTextView;

    @NonNull
    public final GameVideoAnalysis videoView;

    @NonNull
    public final TextView hintView;

    @Bindable
    protected SfModel mSfModel;

    /**
     * Despite its name, this variable holds a fragment, so the layout's expressions call into that
     * fragment. The field keeps a reference to it while set.
     */
    @Bindable
    protected SentenceFillFragment mViewModel;

    /**
     * explainText, sentenceText, commitButton and hintView are TextViews, and nextButton,
     * previousButton and sentenceLabel are ImageButtons. A swap within either group compiles but
     * binds the wrong view.
     */
    protected AnalysisBindingBase(Object _bindingComponent, View _root, int _localFieldCount, GameAnalysis game, TextView explainText, TextView sentenceText, TextView commitButton, ImageButton nextButton, ImageButton previousButton, ImageButton sentenceLabel, GameKeyboardWithHideBinding keyboardLayout, FrameLayout nextArea, RichUnderLineTextView richTextView, GameVideoAnalysis videoView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.game = game;
        this.explainText = explainText;
        this.sentenceText = sentenceText;
        this.commitButton = commitButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.sentenceLabel = sentenceLabel;
        this.keyboardLayout = keyboardLayout;
        this.nextArea = nextArea;
        this.richTextView = richTextView;
        this.videoView = videoView;
        this.hintView = hintView;
        // The keyboard binding is registered after its field is assigned. From then on its rebind
        // requests are forwarded to this binding.
        setContainedBinding(this.keyboardLayout);
    }

    public abstract void setSfModel(@Nullable SfModel sfModel);

    @Nullable
    public SfModel getSfModel() {
        return mSfModel;
    }

    /**
     * Abstract, so the subclass stores the fragment in mViewModel; getViewModel returns null until
     * then.
     */
    public abstract void setViewModel(@Nullable SentenceFillFragment viewModel);

    @Nullable
    public SentenceFillFragment getViewModel() {
        return mViewModel;
    }
}
