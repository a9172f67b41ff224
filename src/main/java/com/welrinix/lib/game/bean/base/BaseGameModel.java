/*
 * Serves as the shared data model for each game screen, read by Gson and exposed to layouts
 * through data-binding properties that notify on change. Subclasses supply totals, completion
 * counts and the result; getDefaultResult builds a one-row Result from a single question, right
 * answer and my answer, which a subclass must supply by overriding the two answer providers, since
 * the base versions throw. Page state moves through changeStateInit (0), changeStateCanCommit (2)
 * and changeStateCommit (3), each also updating the commit button's visibility or enablement.
 */
package com.welrinix.lib.game.bean.base;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.util.ExerciseStateManager;

import java.util.List;

/**
 * game数据基类。<br/>
 * 写game时：必须继承，主要提供全局数据变量
 */

public abstract class BaseGameModel extends BaseObservable implements DataDeal {

    @SerializedName("id")
    public int id;
    @SerializedName("repeat_count")
    public int repeatCount;
    @SerializedName("rec_sentence")
    public String recSentence;
    @SerializedName("is_mobile")
    public int isMobile;

    @SerializedName("duration")
    public int duration;

    @SerializedName("text")
    public String text = "";

    @SerializedName("reminder_text")
    public String reminderText;

    /**
     * Read from the spoken_-prefixed keys, unlike the plain get_star and total_star of
     * VoiceVerificationBean.
     */
    @SerializedName("spoken_total_star")
    public int totalStar;

    @SerializedName("spoken_get_star")
    public float getStar;

    @SerializedName("audio_url")
    public String audio;
    @SerializedName("question")
    public String question;
    @SerializedName("word")
    public String word;
    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("explain")
    public String explain;

    @SerializedName("origin_sentence")
    public String originSentence;

    @SerializedName("sentence")
    public String sentence;

    @SerializedName("article")
    public String article;
    @SerializedName("translation_ids")
    public String translationIds;
    @SerializedName("translation_id")
    public int translationId;

    @SerializedName("interfere_words")
    public List<String> interfereWords;
    @SerializedName("interfere_explain")
    public List<String> interfereExplain;

    @SerializedName("asr_tool")
    public String asrTool;

    @SerializedName("fluency_level")
    public int fluencyLevel;

    @SerializedName("asr_time")
    public int asrTime;

    @SerializedName("example")
    public List<ExampleSentenceBean> exampleSentence;

    @SerializedName("type")
    public String type;

    @SerializedName("is_familiar")
    public int isFamiliar;

    /**
     * Kept as 0 or 1 by setStar; isStar() treats only 1 as starred, so any other value from JSON
     * reads as not starred.
     */
    @SerializedName("is_star")
    public int isStar;

    @SerializedName("game")
    public GameInfo gameInfo;


    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        // Skips equal values so bound views are not notified when nothing changed; the other
        // setters here notify on every call.
        if (duration == this.duration) {
            return;
        }
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    public abstract void setMyAnswer(List<ResultBean> resultBeans);

    private boolean showExpert = false;

    private boolean showChinese = false;

    @Bindable
    public boolean isShowExpert() {
        return showExpert;
    }

    public void setShowExpert(boolean showExpert) {
        this.showExpert = showExpert;
        notifyPropertyChanged(BR.showExpert);
    }

    //默认是否显示中文
    @Bindable
    public boolean isShowChinese() {
        return showChinese;
    }

    public void setShowChinese(boolean showChinese) {
        this.showChinese = showChinese;
        notifyPropertyChanged(BR.showChinese);
    }

    /**
     * State 1 is never set by this class; the change methods below use 0, 2 and 3.
     */
    private int state = 0;

    /**
     * 页面状态
     */
    @Bindable
    public int getState() {
        return state;
    }

    /**
     * Reaching state 3 by any route, including a direct setState(3), clears ExerciseStateManager, and does
     * so again on each repeat.
     */
    public void setState(int state) {
        // The field is set and observers notified before the clear, so bound views already see the
        // new state when ExerciseStateManager is cleared.
        this.state = state;
        notifyPropertyChanged(BR.state);
        if (state == 3) {
            ExerciseStateManager.clear();
        }
    }

    public void changeStateInit() {
        // Returns to the start: state 0, with the commit button shown but disabled.
        setState(0);
        setCommitEnabled(false);
        setShowCommit(true);
    }

    public void changeStateCanCommit() {
        // Enables commit but leaves showCommit as it was, so the button is visible only if an
        // earlier changeStateInit or setShowCommit(true) showed it.
        setState(2);
        setCommitEnabled(true);
    }

    public void changeStateCommit() {
        // Setting 3 clears ExerciseStateManager before the commit button is hidden.
        setState(3);
        setShowCommit(false);
    }

    private boolean showNext = true;

    @Bindable
    public boolean isShowNext() {
        return showNext;
    }

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
        notifyPropertyChanged(BR.showNext);
    }

    private boolean isNextEnabled = true;

    @Bindable
    public boolean isNextEnabled() {
        return isNextEnabled;
    }

    public void setNextEnabled(boolean nextEnabled) {
        isNextEnabled = nextEnabled;
        notifyPropertyChanged(BR.nextEnabled);
    }

    private boolean showCommit = true;

    @Bindable
    public boolean isShowCommit() {
        return showCommit;
    }

    public void setShowCommit(boolean showCommit) {
        this.showCommit = showCommit;
        notifyPropertyChanged(BR.showCommit);
    }

    /**
     * Starts false, matching changeStateInit, so commit stays disabled until changeStateCanCommit
     * enables it.
     */
    private boolean isCommitEnabled = false;

    @Bindable
    public boolean isCommitEnabled() {
        return isCommitEnabled;
    }

    public void setCommitEnabled(boolean commitEnabled) {
        isCommitEnabled = commitEnabled;
        notifyPropertyChanged(BR.commitEnabled);
    }

    /***
     * 答案是否正确
     */
    public boolean isRight() {
        // Compares right answer and my answer by text, two nulls counting as equal; in the base
        // class both providers throw UnsupportedOperationException, so this works only once a
        // subclass overrides them.
        return TextUtils.equals(provideRightAnswer(), provideMyAnswer());
    }

    /***
     * 总题目数量<br/>
     * 用于完成情况计算
     */
    public abstract int getTotalNum();

    /***
     * 已完成题目数量<br/>
     * 用于完成情况计算
     */
    public abstract int getCompleteNum();

    /***
     * 生成结果
     */
    @Override
    public abstract Result provideResult();

    //自带的生成结果方法
    protected Result getDefaultResult() {
        // Arguments run in order: question, right answer, my answer, isRight, then the counts, so
        // an unoverridden provider throws before any count is read. Completeness is done equals
        // total: 3 of 3 gives true, 2 of 3 false, 0 of 0 true.
        ResultBean item = new ResultBean(
                id,
                provideQuestion(),
                provideRightAnswer(),
                provideMyAnswer(),
                isRight(),
                getCompleteNum() == getTotalNum());
        return new Result(item);
    }

    /**
     * 该游戏有唯一的题目，且必须提供;
     */
    public String provideQuestion() {
        // Returns the raw field, which may be null; ResultBean stores a null or empty question as
        // an empty string.
        return question;
    }

    /**
     * 该游戏有唯一的我的答案
     */
    public String provideMyAnswer() {
        // Throws unless overridden, so isRight and getDefaultResult fail on a subclass that leaves
        // this as is.
        throw new UnsupportedOperationException("该游戏无单一我的答案");
    }

    /**
     * 该游戏有唯一的正确答案
     */
    public String provideRightAnswer() {
        throw new UnsupportedOperationException("该游戏无单一正确答案");
    }

    @Bindable
    public boolean isStar() {
        return isStar == 1;
    }

    public void setStar(boolean star) {
        // Stores the flag as 1 or 0 in the same field that Gson fills from is_star.
        isStar = star ? 1 : 0;
        notifyPropertyChanged(BR.star);
    }

    private boolean showStar = true;

    @Bindable
    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
        notifyPropertyChanged(BR.showStar);
    }
}
