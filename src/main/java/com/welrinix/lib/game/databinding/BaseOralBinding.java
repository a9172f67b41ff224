/*
 * Gives typed access to the views of the oral layout and to three bindable variables: a
 * YYOralModel, a MutableLiveData<Boolean> and a YYOralStViewModel. A subclass passes each view
 * into the constructor, which stores it in a final field, so no view reference changes after
 * construction. Variables go in through the abstract setters. The getters return the protected
 * fields as the subclass last wrote them.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralStViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

/**
 * Views and variables of the layout that OralGameBinding binds (yy_fragment_game_oral2_st).
 */
public abstract class BaseOralBinding extends ViewDataBinding {
    /**
     * avPlayOriginal and avPlayRecord are the project's AudioView widget, while audioView further
     * down is a plain ImageView despite its name.
     */
    @NonNull
    public final AudioView avPlayOriginal;

    @NonNull
    public final AudioView avPlayRecord;

    @NonNull
    public final ConstraintLayout comble;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView combleImgNum;

    @NonNull
    public final ImageView combleOne;

    @NonNull
    public final TextView combleOneNum;

    @NonNull
    public final TextView combleOneX;

    @NonNull
    public final TextView combleTwoNum;

    @NonNull
    public final TextView combleX;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView gameCount;

    @NonNull
    public final ImageView glisten;

    /**
     * guide is a ConstraintLayout Guideline, which positions other views but draws nothing itself.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView sentenceImage;

    @NonNull
    public final ImageView ivDino;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView audioView;

    @NonNull
    public final ImageView owl;

    @NonNull
    public final TextView rateView;

    @NonNull
    public final ConstraintLayout recordAudio;

    /**
     * recordAudioStar uses the project's YYPendantStarView widget rather than a plain ImageView.
     */
    @NonNull
    public final YYPendantStarView recordAudioStar;

    @NonNull
    public final ImageView round;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView starImg;

    @NonNull
    public final ImageView starImgFull;

    @NonNull
    public final ImageView starImgGrey;

    /**
     * text is an ImageView, not a TextView, so it takes an image rather than a string. Text
     * belongs on views such as sentenceView or textView.
     */
    @NonNull
    public final ImageView text;

    @NonNull
    public final TextView sentenceView;

    /**
     * vLine is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vLine;

    @Bindable
    protected YYOralModel model;

    /**
     * If the layout reads this LiveData, data binding observes it only once a lifecycle owner has
     * been set on the binding with setLifecycleOwner. Without one, the views do not update when
     * the value changes.
     */
    @Bindable
    protected MutableLiveData<Boolean> liveData;

    @Bindable
    protected YYOralStViewModel viewModel;

    /**
     * The argument list is positional and must follow exactly this order. Several neighbours share
     * a type, for example the TextViews combleOneNum, combleOneX, combleTwoNum and combleX, so a
     * swap still compiles but wires the wrong view to a field.
     */
    protected BaseOralBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioView avPlayOriginal, AudioView avPlayRecord, ConstraintLayout comble, TextView textView, TextView combleImgNum, ImageView combleOne, TextView combleOneNum, TextView combleOneX, TextView combleTwoNum, TextView combleX, ConstraintLayout container, TextView gameCount, ImageView glisten, Guideline guide, ImageButton ibNext, ImageView icon, ImageView sentenceImage, ImageView ivDino, ImageView ivRecord, ImageView audioView, ImageView owl, TextView rateView, ConstraintLayout recordAudio, YYPendantStarView recordAudioStar, ImageView round, RecyclerView rv, ImageView starImg, ImageView starImgFull, ImageView starImgGrey, ImageView text, TextView sentenceView, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlayOriginal = avPlayOriginal;
        this.avPlayRecord = avPlayRecord;
        this.comble = comble;
        this.textView = textView;
        this.combleImgNum = combleImgNum;
        this.combleOne = combleOne;
        this.combleOneNum = combleOneNum;
        this.combleOneX = combleOneX;
        this.combleTwoNum = combleTwoNum;
        this.combleX = combleX;
        this.container = container;
        this.gameCount = gameCount;
        this.glisten = glisten;
        this.guide = guide;
        this.ibNext = ibNext;
        this.icon = icon;
        this.sentenceImage = sentenceImage;
        this.ivDino = ivDino;
        this.ivRecord = ivRecord;
        this.audioView = audioView;
        this.owl = owl;
        this.rateView = rateView;
        this.recordAudio = recordAudio;
        this.recordAudioStar = recordAudioStar;
        this.round = round;
        this.rv = rv;
        this.starImg = starImg;
        this.starImgFull = starImgFull;
        this.starImgGrey = starImgGrey;
        this.text = text;
        this.sentenceView = sentenceView;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable YYOralModel model);

    @Nullable
    public YYOralModel getModel() {
        return model;
    }

    /**
     * Takes the LiveData object itself, not a Boolean. To change the shown state, a caller either
     * posts a new value to the same object or passes a different object here.
     */
    public abstract void setLiveData(@Nullable MutableLiveData<Boolean> liveData);

    @Nullable
    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public abstract void setViewModel(@Nullable YYOralStViewModel viewModel);

    @Nullable
    public YYOralStViewModel getViewModel() {
        return viewModel;
    }
}
