/*
 * Declares the views and the two bindable variables of a play screen for a concrete binding to
 * fill. Its views include a voice button, a record status button, a rating bar and two trend
 * views. Every view reference is final and is handed in once through the constructor, so code that
 * holds the binding can use the views without lookups. The view model and the oral model are
 * protected fields written by the subclass's setters. The getters here only return whatever was
 * last set, which is null until a setter runs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.game.play.or.OrViewModel;
import com.welrinix.lib.game.widget.DynamicTrendView;
import com.welrinix.lib.game.widget.StatusFloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that OrPlayBinding binds (game_fragment_or).
 */
public abstract class OrPlayBindingBase extends ViewDataBinding {
    /**
     * Each view field here is assigned once in the constructor and never replaced, so a reference
     * taken from the binding stays valid for the binding's whole life.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final FloatingActionButton coverImage;

    @NonNull
    public final VoiceButton hornIcon;

    @NonNull
    public final RatioImageView leftButton;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final StatusFloatingActionButton recordStatusButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final LinearLayout recordLayout;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final LinearLayout rightButton;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final DynamicTrendView leftTrend;

    @NonNull
    public final DynamicTrendView rightTrend;

    /**
     * Changed only through the subclass's setViewModel; it reads as null until then.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.or.OrViewModel viewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.OralModel oralModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable objects the subclass
     * can register. The views arrive by position, so swapping two arguments of the same type, such
     * as two TextViews or the two trend views, still compiles and binds the wrong view.
     */
    protected OrPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView hintText, FloatingActionButton coverImage, VoiceButton hornIcon, RatioImageView leftButton, TextView explainText, StatusFloatingActionButton recordStatusButton, ImageView playButton, LinearLayout recordLayout, TextView resultText, LinearLayout rightButton, TextView sentenceText, VoiceButton voiceButton, TextView tipText, RatingBar ratingBar, DynamicTrendView leftTrend, DynamicTrendView rightTrend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.coverImage = coverImage;
        this.hornIcon = hornIcon;
        this.leftButton = leftButton;
        this.explainText = explainText;
        this.recordStatusButton = recordStatusButton;
        this.playButton = playButton;
        this.recordLayout = recordLayout;
        this.resultText = resultText;
        this.rightButton = rightButton;
        this.sentenceText = sentenceText;
        this.voiceButton = voiceButton;
        this.tipText = tipText;
        this.ratingBar = ratingBar;
        this.leftTrend = leftTrend;
        this.rightTrend = rightTrend;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is stored and bound to the
     * views.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.or.OrViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.or.OrViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, with the same contract as setViewModel but for the oral model.
     */
    public abstract void setOralModel(@Nullable com.welrinix.lib.game.bean.game.OralModel oralModel);

    @Nullable
    public com.welrinix.lib.game.bean.game.OralModel getOralModel() {
        return oralModel;
    }
}
