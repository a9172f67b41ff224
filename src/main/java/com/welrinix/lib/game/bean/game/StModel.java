/*
 * Builds a word-ordering exercise from `answer`. The answer is split into word tokens, and the
 * model makes one empty answer slot per token. It also makes a shuffled tile list holding those
 * words plus the `extras`. Views bind to the two observable lists. `provideMyAnswer` joins the
 * slot texts, and `setMyAnswer` refills the slots and removes the used tiles. `init` and `reset`
 * rebuild everything and call `changeStateInit`, while `clean` rebuilds and then sets state 0 with
 * commit disabled.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.play.st.BlockItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("answer")
    public String answer;

    @SerializedName("extras")
    public List<String> extras;

    private boolean clearEnabled = false;

    /**
     * Correct words in order; its size fixes how many answer slots exist.
     */
    public List<String> mCorrectList = new ArrayList<>();
    public ObservableArrayList<BlockItem> mAnswerList = new ObservableArrayList<>();
    public ObservableArrayList<BlockItem> mSelectableList = new ObservableArrayList<>();

    @Override
    public void init() {
        initData();
        changeStateInit();
    }

    private void initData() {

        mCorrectList.clear();
        mAnswerList.clear();
        mSelectableList.clear();

        ExerciseUtils.cleanBlankItems(extras);

        // Trimming before splitting on whitespace runs keeps a leading blank token out, so " I  am
        // " yields ["I", "am"]; `answer` must be non-null.
        mCorrectList.addAll(Arrays.asList(answer.trim().split("\\s+")));
        // Every slot starts with empty text, which `getCompleteNum` and `isNonEmpty` read as
        // unfilled.
        for (int i = 0; i < mCorrectList.size(); i++) {
            mAnswerList.add(new BlockItem(""));
        }

        for (String s : mCorrectList) {
            mSelectableList.add(new BlockItem(s));
        }

        for (String s : extras) {
            mSelectableList.add(new BlockItem(s));
        }

        // Shuffling mixes answer words with extras so tile order gives no hint.
        Collections.shuffle(mSelectableList);

        setClearEnabled(false);
    }

    @Override
    public void reset() {
        init();
    }

    /**
     * Unlike `reset`, this skips `changeStateInit` and instead forces state 0 and commit off
     * directly.
     */
    public void clean(){

        initData();
        setState(0);
        setCommitEnabled(false);

    }

    @Override
    public String provideRightAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins with single spaces and no trailing one: ["a", "b"] gives "a b".
        for (int i = 0; i < mCorrectList.size(); i++) {
            if (i < mCorrectList.size() - 1) {
                stringBuilder.append(mCorrectList.get(i)).append(" ");
            } else {
                stringBuilder.append(mCorrectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        // Empty slots still add a separator, so slots ["a", ""] give "a ".
        for (int i = 0; i < mAnswerList.size(); i++) {
            BlockItem item = mAnswerList.get(i);
            if (i < mAnswerList.size() - 1) {
                stringBuilder.append(item.getText()).append(" ");
            } else {
                stringBuilder.append(item.getText());
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultList) {
        ResultBean resultBean = resultList.get(0);
        // A correct result is restored from `mCorrectList` rather than from the stored `mine`
        // text.
        String mine = resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine;

        // Splitting on one space maps piece i to slot i; each piece needs a slot at that index,
        // and each removes one matching tile.
        String[] split = mine.split(" ");
        if (split.length == 0) return;
        for (int i = 0; i < split.length; i++) {
            mAnswerList.get(i).setText(split[i]);
            deleteOption(split[i]);
        }
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        // All-or-nothing: 1 only when every slot has text, otherwise 0.
        for (BlockItem item : mAnswerList) {
            if (TextUtils.isEmpty(item.getText())) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    /**
     * Only the first tile with equal text goes, so with duplicate words one copy stays selectable.
     */
    private void deleteOption(String string) {

        for (BlockItem item : mSelectableList) {
            if (TextUtils.equals(item.getText(), string)) {
                // Breaking right after the removal stops the for-each from advancing over the
                // changed list.
                mSelectableList.remove(item);
                break;
            }
        }

    }

    /**
     * True as soon as any slot has text; false when all are empty.
     */
    public boolean isNonEmpty() {

        for (BlockItem item : mAnswerList) {
            if (!TextUtils.isEmpty(item.getText())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Does nothing while the commit button is hidden; otherwise commit is enabled only when no
     * slot is empty.
     */
    public void updateCommitEnabled() {

        if (!isShowCommit()) {
            return;
        }

        for (BlockItem item : mAnswerList) {
            if (TextUtils.isEmpty(item.getText())) {
                setCommitEnabled(false);
                return;
            }
        }

        setCommitEnabled(true);
    }


    @Bindable
    public boolean isClearEnabled() {
        return clearEnabled;
    }

    /**
     * Notifying `BR.clearEnabled` lets bound views refresh the clear control.
     */
    public void setClearEnabled(boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
        notifyPropertyChanged(BR.clearEnabled);
    }
}
