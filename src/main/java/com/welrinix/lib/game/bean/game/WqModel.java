/*
 * Runs a four-choice word quiz. Modes 1 and 4 ask for `explain` and the other modes ask for
 * `word`. Options are the right answer plus distinct distractors from a pool that `setWordPool` or
 * `setExplainPool` must supply before `init`. The chosen text is the bound `mine`, and an answer
 * counts as complete once it is non-empty.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.Collections;
import java.util.List;

public class WqModel extends BaseGameModel {

    public ObservableArrayList<String> extras;
    private String mine;

    /**
     * Externally supplied pools; `createOptions` shuffles whichever one it uses in place.
     */
    private List<String> wordPool;
    private List<String> explainPool;

    @Override
    public void init() {

        if (!TextUtils.isEmpty(word))
            word = word.replaceAll("\\s+", " ").trim(); // 去除多余空格;

        // Modes 1 and 4 quiz the meaning; every other mode quizzes the word.
        if (needExplainList()) {
            extras = createOptions(explain, explainPool);
        } else {
            extras = createOptions(word, wordPool);
        }

        setMine("");
        changeStateInit();

    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public String provideRightAnswer() {
        return needExplainList() ? explain : word;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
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
        ResultBean resultBean = resultList.get(0);
        // A correct result restores the right answer for the current mode.
        setMine(resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine);
    }



    public boolean needExplainList() {
        return gameInfo.mode == 1 || gameInfo.mode == 4;
    }

    /**
     * Modes 3 and 4 count as dictation; mode 4 is also a meaning quiz.
     */
    public boolean isDictation() {
        return gameInfo.mode == 3 || gameInfo.mode == 4;
    }

    /**
     * The right answer goes first, then pool items not already present until there are four. For
     * example, right "cat" with shuffled pool ["dog", "cat", "dog", "cow", "pig"] gives "cat",
     * "dog", "cow", "pig" before the final shuffle. A pool with fewer than three distinct other
     * items yields fewer options.
     */
    private ObservableArrayList<String> createOptions(String right, List<String> pool) {
        Collections.shuffle(pool);
        ObservableArrayList<String> result = new ObservableArrayList<>();
        result.add(right);
        for (String item : pool) {
            if (result.contains(item)) {
                continue;
            }
            if (result.size() < 4) {
                result.add(item);
            }
        }
        Collections.shuffle(result);
        return result;
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        // Notifying `BR.mine` keeps bound views showing the current choice.
        notifyPropertyChanged(BR.mine);
    }

    public void setWordPool(List<String> wordPool) {
        this.wordPool = wordPool;
    }

    public void setExplainPool(List<String> explainPool) {
        this.explainPool = explainPool;
    }
}
