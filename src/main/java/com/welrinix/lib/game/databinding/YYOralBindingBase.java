/*
 * Declares the 15 views of the second oral game fragment and three bindable variables without m
 * prefixes: model, liveData and presenter, the last a YYOralViewModel. A concrete subclass
 * supplies the views and the setters. This base declares getters for all three, each returning the
 * protected field or null before its setter runs. Many view names and types match YYGameOrBinding,
 * but the two classes are unrelated, so code typed against one cannot take the other.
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
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

/**
 * Views and variables of the layout that YYOralBinding2 binds (yy_fragment_game_oral_2).
 */
public abstract class YYOralBindingBase extends ViewDataBinding {
    @NonNull
    public final AudioView avPlayOriginal;

    @NonNull
    public final AudioView avPlayRecord;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView gameCount;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageButton ibNext;

    /**
     * ivCover is an ImageView held alongside ivDino and ivRecord, each its own field.
     */
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDino;

    @NonNull
    public final ImageView ivRecord;

    /**
     * Here recordView is a plain ImageView, so RecordView methods are not available on it.
     */
    @NonNull
    public final ImageView recordView;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final ConstraintLayout recordAudio;

    /**
     * A YYPendantStarView held apart from the recordAudio ConstraintLayout above.
     */
    @NonNull
    public final YYPendantStarView recordAudioStar;

    @NonNull
    public final TextView tvSentence;

    @NonNull
    public final View vLine;

    @Bindable
    protected YYOralModel model;

    /**
     * Holds the LiveData object, not its Boolean value. Replacing it needs setLiveData, while
     * value changes through setValue bypass that setter.
     */
    @Bindable
    protected MutableLiveData<Boolean> liveData;

    /**
     * A YYOralViewModel under the name presenter, returned by getPresenter.
     */
    @Bindable
    protected YYOralViewModel presenter;

    /**
     * The first three arguments go to ViewDataBinding, and each view lands in the final field of
     * the same name.
     */
    protected YYOralBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AudioView avPlayOriginal, AudioView avPlayRecord, ConstraintLayout container, TextView gameCount, Guideline guide, ImageButton ibNext, ImageView ivCover, ImageView ivDino, ImageView ivRecord, ImageView recordView, TextView tvRate, ConstraintLayout recordAudio, YYPendantStarView recordAudioStar, TextView tvSentence, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlayOriginal = avPlayOriginal;
        this.avPlayRecord = avPlayRecord;
        this.container = container;
        this.gameCount = gameCount;
        this.guide = guide;
        this.ibNext = ibNext;
        this.ivCover = ivCover;
        this.ivDino = ivDino;
        this.ivRecord = ivRecord;
        this.recordView = recordView;
        this.tvRate = tvRate;
        this.recordAudio = recordAudio;
        this.recordAudioStar = recordAudioStar;
        this.tvSentence = tvSentence;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable YYOralModel model);

    @Nullable
    public YYOralModel getModel() {
        return model;
    }

    /**
     * Abstract; the concrete binding stores the LiveData and schedules the rebind.
     */
    public abstract void setLiveData(@Nullable MutableLiveData<Boolean> liveData);

    @Nullable
    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public abstract void setPresenter(@Nullable YYOralViewModel presenter);

    @Nullable
    public YYOralViewModel getPresenter() {
        return presenter;
    }
}
