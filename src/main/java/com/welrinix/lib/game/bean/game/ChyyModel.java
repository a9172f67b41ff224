/*
 * Holds a multiple-choice item whose answer is the whole word. init tidies the word, copies the
 * first example sentence and its explanation, and builds up to four shuffled options from the word
 * plus a pool set earlier through setWordPool. The chosen option is kept in mine and, like the
 * hint flag, is pushed to data binding on each set.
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

public class ChyyModel extends BaseGameModel {
    /**
     * Options shown to the player; a new list is built on every init, so reset also re-rolls them.
     */
    public ObservableArrayList<String> extras;

    public String chyySentence;
    public String sentenceExplain;
    private String mine;
    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }

    private boolean isShowHint;
    @Bindable
    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
        notifyPropertyChanged(BR.showHint);
    }

    private List<String> wordPool;
    public void setWordPool(List<String> pool) {
        this.wordPool = pool;
    }

    @Override
    public void init() {
        // Collapses whitespace runs and trims, e.g. "  big   apple " becomes "big apple".
        if (!TextUtils.isEmpty(word)) {
            word = word.replaceAll("\\s+", " ").trim();
        }

        if (null != exampleSentence && exampleSentence.size() > 0) {
            chyySentence = exampleSentence.get(0).sentence;
            sentenceExplain = exampleSentence.get(0).explain;
        }

        extras = createOptions(word, wordPool);
        setMine("");
        setShowHint(false);

        changeStateInit();
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public int getCompleteNum() {
        // Counts as complete once any option has been chosen.
        return !TextUtils.isEmpty(mine) ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // Only the first result is read; a correct result shows the right answer instead of its
        // stored text.
        ResultBean mResult = results.get(0);

        setMine(mResult.isCorrect() ? provideRightAnswer() : mResult.mine);
    }

    /**
     * Puts the word first, then walks the shuffled pool adding entries not yet present until four
     * options exist. Example: word apple, shuffled pool [fig, apple, plum, kiwi, pear] gives
     * [apple, fig, plum, kiwi], with apple skipped as a duplicate and pear skipped at the limit.
     * The final shuffle hides the word's position. The pool is shuffled in place, so the list
     * given to setWordPool is reordered as well.
     */
    private ObservableArrayList<String> createOptions(String word, List<String> pool) {
        List<String> baseRandoms = pool;
        //先打乱所有选项
        Collections.shuffle(baseRandoms);
        ObservableArrayList<String> options = new ObservableArrayList<>();
        options.add(word);
        //打乱后选项中取前3个
        for (String option : baseRandoms) {
            if (!options.contains(option) && options.size() < 4) {
                options.add(option);
            }
        }

        Collections.shuffle(options);
        return options;
    }
}
