/*
 * Tracks playback and display state over the option list: whether the first pass is still pending,
 * which audio is current, its progress, whether it is playing and whether English text is shown.
 * Each change notifies bound views. init resets all of these and calls init on every option, so
 * optionPl must be loaded first. Nothing is graded here: setMyAnswer ignores its input,
 * provideResult is empty and isRight always returns true.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class PlModel extends BaseGameModel {
    @SerializedName("text_type")
    public int textType;

    @SerializedName("option")
    public ObservableArrayList<PlOptionBean> optionPl;

    /**
     * Starts true; the item counts as complete only after a caller sets it to false.
     */
    private boolean isFirst = true;
    private int currentAudioIndex = 0;
    private boolean englishType = true;

    private boolean isPlay = false;
    private int currentProgress = 0;


    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {

    }

    @Override
    public void init() {
        setFirst(true);
        setCurrentAudioIndex(0);
        setEnglishType(true);
        setPlay(false);
        setCurrentProgress(0);
        // optionPl must be non-null here; each option resets its own state.
        for (PlOptionBean plOption:optionPl){
            plOption.init();
        }

    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public Result provideResult() {
        // An empty result list, so this exercise reports no per-item results.
        return new Result(new ArrayList<ResultBean>());
    }

    @Override
    public int getCompleteNum() {

        // Completion depends only on the first-pass flag, not on playback progress.
        return !isFirst ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Bindable
    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        this.isFirst = first;
        notifyPropertyChanged(BR.first);
    }

    @Bindable
    public int getCurrentAudioIndex() {
        return currentAudioIndex;
    }

    public void setCurrentAudioIndex(int currentAudioIndex) {
        this.currentAudioIndex = currentAudioIndex;
        notifyPropertyChanged(BR.currentAudioIndex);
    }

    @Bindable
    public boolean isEnglishType() {
        return englishType;
    }

    public void setEnglishType(boolean englishType) {
        this.englishType = englishType;
        notifyPropertyChanged(BR.englishType);
    }



    @Bindable
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
        notifyPropertyChanged(BR.play);
    }

    @Bindable
    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        notifyPropertyChanged(BR.currentProgress);
    }
}
