/*
 * Declares the views of a recording screen, including a status button, a rating bar and two trend
 * views, along with a view model and an oral model for a concrete binding to bind. Each view is
 * passed once to the constructor and kept in a final public field. The two variables are
 * protected, so only a subclass writes them, through its setViewModel and setModel. getViewModel
 * and getModel just read the fields and return null before those setters run.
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
import com.welrinix.lib.game.ui.game.play.oral.OralViewModel;
import com.welrinix.lib.game.widget.DynamicTrendView;
import com.welrinix.lib.game.widget.StatusFloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that OralPlayBindingImpl binds (game_fragment_oral).
 */
public abstract class OralPlayBinding extends ViewDataBinding {
    /**
     * These are final references handed in by the subclass and cannot be swapped after
     * construction, so adding a view to the layout means adding a constructor argument.
     */
    @NonNull
    public final TextView seedText;

    @NonNull
    public final FloatingActionButton imageView;

    @NonNull
    public final VoiceButton explainButton;

    @NonNull
    public final StatusFloatingActionButton statusButton;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final RatioImageView playVoice;

    @NonNull
    public final ImageView voiceButton;

    @NonNull
    public final LinearLayout recordLayout;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final LinearLayout recordingLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout retry;

    @NonNull
    public final TextView explainToggle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final DynamicTrendView trendView;

    @NonNull
    public final DynamicTrendView trendView2;

    @Bindable
    protected OralViewModel mViewModel;

    @Bindable
    protected OralModel mModel;

    /**
     * Arguments are positional: several TextView parameters share a type, as do the two
     * DynamicTrendView ones, so swapping two of them still compiles and binds the wrong view.
     */
    protected OralPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView seedText, FloatingActionButton imageView, VoiceButton explainButton, StatusFloatingActionButton statusButton, TextView detailText, TextView explainText, RatioImageView playVoice, ImageView voiceButton, LinearLayout recordLayout, TextView sentenceText, LinearLayout recordingLayout, TextView timeText, RelativeLayout retry, TextView explainToggle, RatingBar ratingBar, DynamicTrendView trendView, DynamicTrendView trendView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seedText = seedText;
        this.imageView = imageView;
        this.explainButton = explainButton;
        this.statusButton = statusButton;
        this.detailText = detailText;
        this.explainText = explainText;
        this.playVoice = playVoice;
        this.voiceButton = voiceButton;
        this.recordLayout = recordLayout;
        this.sentenceText = sentenceText;
        this.recordingLayout = recordingLayout;
        this.timeText = timeText;
        this.retry = retry;
        this.explainToggle = explainToggle;
        this.ratingBar = ratingBar;
        this.trendView = trendView;
        this.trendView2 = trendView2;
    }

    /**
     * Abstract: the concrete binding defines how a new view model is stored and pushed to the
     * views.
     */
    public abstract void setViewModel(@Nullable OralViewModel viewModel);

    @Nullable
    public OralViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel, for the model.
     */
    public abstract void setModel(@Nullable OralModel model);

    @Nullable
    public OralModel getModel() {
        return mModel;
    }
}
