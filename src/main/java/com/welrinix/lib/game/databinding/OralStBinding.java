/*
 * Declares the views of a recording screen, along with its two bindable variables, a view model
 * and an oral model, for a concrete binding to fill. Its views include record, skip and play
 * controls, two record views, a result area, a rating bar and several star images. Thirty-one
 * views are passed to the constructor and kept in final public fields. The variables are
 * protected, so only the subclass's setters change them, and the getters return the last value
 * set, or null.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.game.play.oral.OralStViewModel;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that OralStBindingImpl binds (game_fragment_oral_st).
 */
public abstract class OralStBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout comble;

    /**
     * Despite their names, playButton, recordButton, skipButton and voiceButton are TextViews, so
     * only TextView and View methods apply to them.
     */
    @NonNull
    public final TextView playButton;

    @NonNull
    public final TextView recordButton;

    @NonNull
    public final ImageView combleOne;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView voiceButton;

    @NonNull
    public final TextView combleTwoNum;

    @NonNull
    public final TextView combleX;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FloatingActionButton coverImage;

    @NonNull
    public final VoiceButton voiceIcon;

    @NonNull
    public final ImageView glisten;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView explainArea;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RatioImageView imageView1;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final LinearLayout resultArea;

    @NonNull
    public final ImageView owl;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final LinearLayout verifyArea;

    /**
     * recordView and recordViewCompact are both RecordView, and the constructor tells them apart
     * only by position.
     */
    @NonNull
    public final RecordView recordView;

    @NonNull
    public final RecordView recordViewCompact;

    @NonNull
    public final TextView verifyText;

    @NonNull
    public final ImageView round;

    @NonNull
    public final RecyclerView recyclerView9;

    @NonNull
    public final RatingBar ratingBar13;

    @NonNull
    public final ImageView starImg;

    @NonNull
    public final ImageView starImgFull;

    @NonNull
    public final ImageView starImgGrey;

    /**
     * text is an ImageView, not a TextView.
     */
    @NonNull
    public final ImageView text;

    /**
     * Changed only through the subclass's setViewModel; getViewModel returns it, or null before
     * that.
     */
    @Bindable
    protected OralStViewModel mViewModel;

    @Bindable
    protected OralModel mModel;

    /**
     * Thirty-one positional view arguments with long runs of TextView and ImageView: swapping two
     * of the same type still compiles and binds the wrong view, so any edit here must follow the
     * subclass's call order exactly.
     */
    protected OralStBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout comble, TextView playButton, TextView recordButton, ImageView combleOne, TextView skipButton, TextView voiceButton, TextView combleTwoNum, TextView combleX, TextView titleText, FloatingActionButton coverImage, VoiceButton voiceIcon, ImageView glisten, TextView answerText, TextView explainArea, ImageView icon, RatioImageView imageView1, ImageView imageView4, LinearLayout resultArea, ImageView owl, TextView explainText, LinearLayout verifyArea, RecordView recordView, RecordView recordViewCompact, TextView verifyText, ImageView round, RecyclerView recyclerView9, RatingBar ratingBar13, ImageView starImg, ImageView starImgFull, ImageView starImgGrey, ImageView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comble = comble;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.combleOne = combleOne;
        this.skipButton = skipButton;
        this.voiceButton = voiceButton;
        this.combleTwoNum = combleTwoNum;
        this.combleX = combleX;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.voiceIcon = voiceIcon;
        this.glisten = glisten;
        this.answerText = answerText;
        this.explainArea = explainArea;
        this.icon = icon;
        this.imageView1 = imageView1;
        this.imageView4 = imageView4;
        this.resultArea = resultArea;
        this.owl = owl;
        this.explainText = explainText;
        this.verifyArea = verifyArea;
        this.recordView = recordView;
        this.recordViewCompact = recordViewCompact;
        this.verifyText = verifyText;
        this.round = round;
        this.recyclerView9 = recyclerView9;
        this.ratingBar13 = ratingBar13;
        this.starImg = starImg;
        this.starImgFull = starImgFull;
        this.starImgGrey = starImgGrey;
        this.text = text;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is stored and bound.
     */
    public abstract void setViewModel(@Nullable OralStViewModel viewModel);

    @Nullable
    public OralStViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel, for the oral model.
     */
    public abstract void setModel(@Nullable OralModel model);

    @Nullable
    public OralModel getModel() {
        return mModel;
    }
}
