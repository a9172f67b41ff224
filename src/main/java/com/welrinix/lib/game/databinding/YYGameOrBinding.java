/*
 * Declares the 15 views of the oral game fragment plus three bindable variables: the YYOralModel,
 * a MutableLiveData<Boolean> and a YYOrViewModel under the name presenter. A concrete subclass
 * supplies the views and implements setModel, setPlaying and setPresenter. getPlaying and
 * getPresenter return the stored fields. No getter for the model is declared here, so only
 * subclasses and classes in this package can read mModel, directly through the field.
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
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

/**
 * Views and variables of the layout that YYOralBinding binds (yy_fragment_game_or).
 */
public abstract class YYGameOrBinding extends ViewDataBinding {
    @NonNull
    public final AudioView avPlayOriginal;

    @NonNull
    public final AudioView avPlayRecord;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView gameCount;

    /**
     * A ConstraintLayout Guideline, a positioning helper that draws nothing on screen.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageView dinoImage;

    @NonNull
    public final ImageView ivDino;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView languageSwitchImg;

    @NonNull
    public final TextView speedLabelView;

    @NonNull
    public final ConstraintLayout btnRecord;

    @NonNull
    public final YYPendantStarView starView;

    @NonNull
    public final TextView tvSentence;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vLine;

    @Bindable
    protected com.welrinix.lib.game.bean.yy.game.detail.YYOralModel mModel;

    /**
     * Holds the LiveData object itself, not a Boolean. setPlaying replaces which LiveData the
     * binding holds, while setValue on that object changes the value without passing through the
     * setter.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mPlaying;

    @Bindable
    protected com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel mPresenter;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and each of the 15 views is
     * stored in the final field of the same name.
     */
    protected YYGameOrBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioView avPlayOriginal, AudioView avPlayRecord, ConstraintLayout container, TextView gameCount, Guideline guide, ImageButton ibNext, ImageView dinoImage, ImageView ivDino, ImageView ivRecord, ImageView languageSwitchImg, TextView speedLabelView, ConstraintLayout btnRecord, YYPendantStarView starView, TextView tvSentence, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlayOriginal = avPlayOriginal;
        this.avPlayRecord = avPlayRecord;
        this.container = container;
        this.gameCount = gameCount;
        this.guide = guide;
        this.ibNext = ibNext;
        this.dinoImage = dinoImage;
        this.ivDino = ivDino;
        this.ivRecord = ivRecord;
        this.languageSwitchImg = languageSwitchImg;
        this.speedLabelView = speedLabelView;
        this.btnRecord = btnRecord;
        this.starView = starView;
        this.tvSentence = tvSentence;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYOralModel model);

    /**
     * Abstract; a null argument leaves the binding holding no LiveData at all.
     */
    public abstract void setPlaying(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> playing);

    @Nullable
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getPlaying() {
        return mPlaying;
    }

    /**
     * Abstract; getPresenter returns the stored view model, or null before this has run.
     */
    public abstract void setPresenter(@Nullable com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel presenter);

    @Nullable
    public com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel getPresenter() {
        return mPresenter;
    }
}
