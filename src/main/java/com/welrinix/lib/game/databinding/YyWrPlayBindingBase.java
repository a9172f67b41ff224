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
    public final ConstraintLayout comble;

    @NonNull
    public final TextView tvComboNumber;

    @NonNull
    public final TextView tvComboText;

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

    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView av;

    @NonNull
    public final ImageView ivDino;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivBdw;

    @NonNull
    public final ImageView owl;

    @NonNull
    public final TextView score;

    @NonNull
    public final ConstraintLayout recordAudio;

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

    @NonNull
    public final ImageView text;

    @NonNull
    public final TextView word;

    @NonNull
    public final View vLine;

    @Bindable
    protected MutableLiveData<Boolean> mRightFlag;

    @Bindable
    protected YYWrViewModel mPlayViewModel;

    @Bindable
    protected YYWrModel mModel;

    protected YyWrPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AudioView avPlayOriginal, AudioView avPlayRecord, ConstraintLayout comble, TextView tvComboNumber, TextView tvComboText, ImageView combleOne, TextView combleOneNum, TextView combleOneX, TextView combleTwoNum, TextView combleX, ConstraintLayout container, TextView gameCount, ImageView glisten, Guideline guide, ImageButton ibNext, ImageView icon, ImageView av, ImageView ivDino, ImageView ivRecord, ImageView ivBdw, ImageView owl, TextView score, ConstraintLayout recordAudio, YYPendantStarView recordAudioStar, ImageView round, RecyclerView rv, ImageView starImg, ImageView starImgFull, ImageView starImgGrey, ImageView text, TextView word, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlayOriginal = avPlayOriginal;
        this.avPlayRecord = avPlayRecord;
        this.comble = comble;
        this.tvComboNumber = tvComboNumber;
        this.tvComboText = tvComboText;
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
        this.av = av;
        this.ivDino = ivDino;
        this.ivRecord = ivRecord;
        this.ivBdw = ivBdw;
        this.owl = owl;
        this.score = score;
        this.recordAudio = recordAudio;
        this.recordAudioStar = recordAudioStar;
        this.round = round;
        this.rv = rv;
        this.starImg = starImg;
        this.starImgFull = starImgFull;
        this.starImgGrey = starImgGrey;
        this.text = text;
        this.word = word;
        this.vLine = vLine;
    }

    public abstract void setRightFlag(@Nullable MutableLiveData<Boolean> rightFlag);

    @Nullable
    public MutableLiveData<Boolean> getRightFlag() {
        return mRightFlag;
    }

    public abstract void setPlayViewModel(@Nullable YYWrViewModel playViewModel);

    @Nullable
    public YYWrViewModel getPlayViewModel() {
        return mPlayViewModel;
    }

    public abstract void setModel(@Nullable YYWrModel model);

    @Nullable
    public YYWrModel getModel() {
        return mModel;
    }
}
