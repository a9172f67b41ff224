/*
 * Holds a word card that can also be typed. init splits the word into right, one entry per letter
 * and one per run of other characters, empties mine, and resets the expert, Chinese and star
 * flags. appendMine and deleteMine edit mine in place and notify binding. isRight compares letters
 * only, ignoring case, and treats gameInfo mode 1 as always right.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import android.text.TextUtils;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FCWordModel extends BaseGameModel {
    public ArrayList<String> mine;
    public ArrayList<String> right;

    private boolean isExpert = false;

    @Bindable
    public boolean isExpert() {
        return isExpert;
    }

    public void setExpert(boolean expert) {
        isExpert = expert;
        notifyPropertyChanged(BR.expert);
    }

    @Bindable
    public ArrayList<String> getMine() {
        return mine;
    }

    public void setMine(ArrayList<String> mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }
    public void appendMine(String key) {
        mine.add(key);
        notifyPropertyChanged(BR.mine);
    }

    public void deleteMine() {
        // On an empty list nothing is removed, but binding is still notified.
        if (mine.size() >= 1) {
            mine.remove(mine.size() - 1);
        }
        notifyPropertyChanged(BR.mine);
    }

    public ArrayList<String> getRightList() {
        return right;
    }

    @Override
    public void init() {
        // Rebuilt on every init, so reset starts from a fresh token list.
        right = new ArrayList();

        Matcher matcher = mPattern.matcher(this.word);
        while (matcher.find()) {
            right.add(matcher.group());
        }

        setMine(new ArrayList<>());

        setExpert(false);
        setShowChinese(true);
        setStar(false);
        changeStateInit();
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public boolean isRight() {
        if (gameInfo.mode == 1) {
            return true;
        }

        // mine.toString() gives bracketed text like "[A, p, p, l, e]"; lowercasing and stripping
        // non-letters leaves "apple", which matches a word of "Apple".
        return TextUtils.equals(
                mine.toString().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim(),
                provideRightAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim()
        );
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder builder = new StringBuilder();
        for (String word : mine) {
            builder.append(word);
        }
        return builder.toString();
    }


    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public int getCompleteNum() {
        return !TextUtils.isEmpty(provideMyAnswer()) ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // Ignores the results and assigns the right list itself, so mine and right then share one
        // list and later appendMine or deleteMine calls also change right.
        setMine(right);
    }

    private static Pattern mPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");
}
