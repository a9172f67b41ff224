/*
 * Declares the views of a play layout as final public fields filled once by the constructor, plus
 * three @Bindable variables: mRightFlag, mPlayViewModel and mModel. Each variable has an abstract
 * setter a subclass implements and a getter that returns the protected field. The subclass must
 * pass every view in the constructor's fixed parameter order, so that order and the field list
 * change together. Nothing in this class observes a value or schedules a rebind.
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
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.game.yy.play.wr.YYWrViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

/**
 * Views and variables of the layout that YyWrPlayBinding binds (yy_fragment_game_wr2).
 */
public abstract class YyWrPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final AudioView avPlayOriginal;

    @NonNull
    public final AudioView avPlayRecord;

    @NonNull
    public final ConstraintLayout layoutCombo;

    @NonNull
    public final TextView tvComboText;

    @NonNull
    public final TextView tvComboNumber;

    @NonNull
    public final ImageView ivCombo;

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
    public final ImageView ivStarOne;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; it is exposed here only as a
     * positioning reference.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageView ivStarTwo;

    @NonNull
    public final ImageView av;

    @NonNull
    public final ImageView ivDino;

    @NonNull
    public final ImageView btnSubmit;

    @NonNull
    public final ImageView languageSwitchImg;

    @NonNull
    public final ImageView ivStarThree;

    @NonNull
    public final TextView score;

    @NonNull
    public final ConstraintLayout recordAudio;

    @NonNull
    public final YYPendantStarView recordAudioStar;

    @NonNull
    public final ImageView ivStarFour;

    /**
     * Only the reference is held; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView starImg;

    @NonNull
    public final ImageView starImgFull;

    @NonNull
    public final ImageView starImgGrey;

    @NonNull
    public final ImageView text;

    @NonNull
    public final TextView tvWord;

    /**
     * Typed as a plain View, so callers need a cast to reach any narrower widget type.
     */
    @NonNull
    public final View vLine;

    /**
     * A LiveData variable lets a generated binding follow its value once setLifecycleOwner is
     * called; this class only keeps the reference.
     */
    @Bindable
    protected MutableLiveData<Boolean> mRightFlag;

    @Bindable
    protected YYWrViewModel mPlayViewModel;

    @Bindable
    protected YYWrModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses. The 32 view arguments are assigned one to one, in order. Many of them share a type
     * (ImageView or TextView), so swapping two of them would still compile but wire the wrong
     * views.
     */
    protected YyWrPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AudioView avPlayOriginal, AudioView avPlayRecord, ConstraintLayout layoutCombo, TextView tvComboText, TextView tvComboNumber, ImageView ivCombo, TextView combleOneNum, TextView combleOneX, TextView combleTwoNum, TextView combleX, ConstraintLayout container, TextView gameCount, ImageView ivStarOne, Guideline guide, ImageButton ibNext, ImageView ivStarTwo, ImageView av, ImageView ivDino, ImageView btnSubmit, ImageView languageSwitchImg, ImageView ivStarThree, TextView score, ConstraintLayout recordAudio, YYPendantStarView recordAudioStar, ImageView ivStarFour, RecyclerView rv, ImageView starImg, ImageView starImgFull, ImageView starImgGrey, ImageView text, TextView tvWord, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlayOriginal = avPlayOriginal;
        this.avPlayRecord = avPlayRecord;
        this.layoutCombo = layoutCombo;
        this.tvComboText = tvComboText;
        this.tvComboNumber = tvComboNumber;
        this.ivCombo = ivCombo;
        this.combleOneNum = combleOneNum;
        this.combleOneX = combleOneX;
        this.combleTwoNum = combleTwoNum;
        this.combleX = combleX;
        this.container = container;
        this.gameCount = gameCount;
        this.ivStarOne = ivStarOne;
        this.guide = guide;
        this.ibNext = ibNext;
        this.ivStarTwo = ivStarTwo;
        this.av = av;
        this.ivDino = ivDino;
        this.btnSubmit = btnSubmit;
        this.languageSwitchImg = languageSwitchImg;
        this.ivStarThree = ivStarThree;
        this.score = score;
        this.recordAudio = recordAudio;
        this.recordAudioStar = recordAudioStar;
        this.ivStarFour = ivStarFour;
        this.rv = rv;
        this.starImg = starImg;
        this.starImgFull = starImgFull;
        this.starImgGrey = starImgGrey;
        this.text = text;
        this.tvWord = tvWord;
        this.vLine = vLine;
    }

    /**
     * Implemented by the concrete binding; getRightFlag reads mRightFlag, which is null until that
     * implementation stores a value.
     */
    public abstract void setRightFlag(@Nullable MutableLiveData<Boolean> rightFlag);

    @Nullable
    public MutableLiveData<Boolean> getRightFlag() {
        return mRightFlag;
    }

    /**
     * Implemented by the concrete binding; getPlayViewModel returns mPlayViewModel, which is null
     * before it is set.
     */
    public abstract void setPlayViewModel(@Nullable YYWrViewModel playViewModel);

    @Nullable
    public YYWrViewModel getPlayViewModel() {
        return mPlayViewModel;
    }

    /**
     * Implemented by the concrete binding; getModel returns mModel, which is null until it is set.
     */
    public abstract void setModel(@Nullable YYWrModel model);

    @Nullable
    public YYWrModel getModel() {
        return mModel;
    }
}
