/*
 * Turns word into letter tiles. init splits word with ArticleUtils into rightList and shuffles a
 * copy into mineList. The answer is the tiles of mineList joined in their current order, so
 * reordering mineList is how the answer changes. isRight compares that joined string with word
 * after trimming both.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.welrinix.lib.game.util.ArticleUtils;

import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class RsModel extends BaseGameModel {
    public ObservableArrayList<String> rightList;
    public ObservableArrayList<String> mineList;

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        ResultBean resultBean = resultBeans.get(0);
        if (resultBean.isCorrect()) {
            // A correct result is replaced by word, which changes the bean that was passed in; the
            // answer is then split into one tile per character.
            resultBean.mine = provideRightAnswer();
        }
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < resultBean.mine.length(); i++) {
            mList.add(String.valueOf(resultBean.mine.charAt(i)));
        }
        mineList.clear();
        mineList.addAll(mList);
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(word)) {
            // Whitespace is collapsed first so that the tiles and the right answer both use single
            // spaces.
            word = word.replaceAll("\\s+", " ").trim();
        }
        rightList = new ObservableArrayList<>();
        rightList.addAll(ArticleUtils.splitLetters(word));
        mineList = new ObservableArrayList<>();
        mineList.addAll(rightList);
        ArticleUtils.shuffleList(mineList);
        changeStateInit();
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public int getCompleteNum() {
        // Counts as complete once the base state is 2 or higher.
        return getState() >= 2 ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public boolean isRight() {
        return TextUtils.equals(provideMyAnswer().trim(), provideRightAnswer().trim());
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder mword = new StringBuilder();
        // Tiles are joined with no separator, so ["c","a","t"] gives "cat".
        for (String s : mineList) {
            mword.append(s);
        }
        return mword.toString();

    }


}
