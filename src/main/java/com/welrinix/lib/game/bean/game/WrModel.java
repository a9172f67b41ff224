/*
 * Holds one reading exercise whose answer is the recognised text in `mine`. It also carries a
 * check flag, an appendable check record, two start/result timing pairs, a score and phonics.
 * `isRight` always returns true, and completion only needs `mine` to be non-empty. `init` and
 * `reset` both clear `mine` and call `changeStateInit`.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class WrModel extends BaseGameModel {

    /**
     * Starts true and is bound via `BR.check`.
     */
    private boolean check = true;
    private String mine;
    /**
     * Created lazily in `getCheckRecord`; neither `init` nor `reset` clears it.
     */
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

    /**
     * Boxed `Long` values stay null until a time is set.
     */
    private Long startTime;
    private Long resultTime;
    private Long aliStartTime;
    private Long aliResultTime;
    private int score;
    private String phonics;

    @Override
    public void init() {
        setMine("");
        changeStateInit();
    }

    @Override
    public void reset() {
        setMine("");
        changeStateInit();
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultList) {
        // Takes `mine` from the first result even when it is marked correct, unlike the other
        // models, which substitute the right answer.
        setMine(resultList.get(0).mine);
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    @Override
    public boolean isRight() {
        // Always true, whatever `mine` holds.
        return true;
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

    /**
     * Appends, then notifies `BR.checkRecord` so bound views show the growing text.
     */
    public void appendCheckRecord(String text) {
        getCheckRecord().append(text);
        notifyPropertyChanged(BR.checkRecord);
    }

    @Bindable
    public StringBuilder getCheckRecord() {
        // Created on first use, so the record is never null.
        if (checkRecord == null) {
            checkRecord = new StringBuilder();
        }
        return checkRecord;
    }

    public String getNextAsrTool() {
        // An empty or null `nextAsrTool` falls back to `asrTool`, so "" returns `asrTool`.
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
