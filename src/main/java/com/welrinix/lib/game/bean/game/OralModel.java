/*
 * Holds the state of a spoken-sentence exercise. The recognised text in mine is the answer set
 * against sentence. Recording flags are bound to the view, a check record builds up as text is
 * appended, and callers set the timing, score and phonics values. The exercise counts as done once
 * mine is non-empty, and isRight always returns true, so correctness is not judged here. init and
 * reset both clear the answer and recording flags, but only init replaces the check record.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

/**
 * 口语
 */
public class OralModel extends BaseGameModel {
    private String mine;
    /**
     * Starts true, and neither init nor reset changes it.
     */
    private boolean check = true;
    private boolean isRecordStart;
    private int recordState;

    private StringBuilder checkRecord;

    /**
     * Speech tool for the next recognition; falls back to asrTool while none has been set.
     */
    public String nextAsrTool;

    @SerializedName("core_type")
    public String coreType;

    @SerializedName("customized_lexicon")
    public String customizedLexicon;

    /**
     * When set, the timings of both recognitions below go into the result.
     */
    public boolean isSaveAliAndStTime;

    private Long startTime;
    private Long resultTime;
    private Long aliStartTime;
    private Long aliResultTime;
    private int score;
    private String phonics;


    @Override
    public int getCompleteNum() {
        // Any recognised text, even a single character, marks the one item complete.
        return !TextUtils.isEmpty(provideMyAnswer()) ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideRightAnswer() {
        return sentence;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        ResultBean resultBean = resultBeans.get(0);
        setMine(resultBean.mine);
    }

    @Override
    public void init() {
        setMine("");
        setCheckRecord(new StringBuilder());
        setRecordStart(false);
        // init and reset both put recordState back to 1.
        setRecordState(1);
        changeStateInit();
    }

    @Override
    public void reset() {
        // Unlike init, this keeps the accumulated check record.
        setMine("");
        setRecordStart(false);
        setRecordState(1);
        changeStateInit();
    }

    public boolean isLocal() {
        // An empty or null asrTool means recognition runs locally.
        return TextUtils.isEmpty(asrTool);
    }

    public void appendCheckRecord(String text) {
        // Writes to the field directly, so the builder must already exist, from init,
        // setCheckRecord or an earlier getCheckRecord.
        this.checkRecord.append(text);
        notifyPropertyChanged(BR.checkRecord);
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public boolean isRecordStart() {
        return isRecordStart;
    }

    public void setRecordStart(boolean recordStart) {
        isRecordStart = recordStart;
        notifyPropertyChanged(BR.recordStart);
    }

    @Bindable
    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
        notifyPropertyChanged(BR.recordState);
    }

    @Bindable
    public StringBuilder getCheckRecord() {
        // Created on first read so that bindings never receive null.
        if (checkRecord == null) {
            checkRecord = new StringBuilder();
        }
        return checkRecord;
    }

    public void setCheckRecord(StringBuilder checkRecord) {
        this.checkRecord = checkRecord;
        notifyPropertyChanged(BR.checkRecord);
    }

    public String getNextAsrTool() {
        // An empty string counts as unset, the same as null.
        return TextUtils.isEmpty(nextAsrTool) ? asrTool : nextAsrTool;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getResultTime() {
        return resultTime;
    }

    public void setResultTime(Long resultTime) {
        this.resultTime = resultTime;
    }

    public Long getAliStartTime() {
        return aliStartTime;
    }

    public void setAliStartTime(Long aliStartTime) {
        this.aliStartTime = aliStartTime;
    }

    public Long getAliResultTime() {
        return aliResultTime;
    }

    public void setAliResultTime(Long aliResultTime) {
        this.aliResultTime = aliResultTime;
    }

    /**
     * Score and phonics are plain values; setting them notifies no binding.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPhonics() {
        return phonics;
    }

    public void setPhonics(String phonics) {
        this.phonics = phonics;
    }
}
