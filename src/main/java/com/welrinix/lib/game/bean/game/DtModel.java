/*
 * Holds a spelling item that the player builds piece by piece. init splits the tidied word into
 * rightWords, one entry per letter and one per run of other characters, clears mineWords and
 * disables commit. addMine and removeMine edit mineWords in place and notify binding, and
 * provideMyAnswer joins the entries into one string. Correctness ignores case and all non-letter
 * characters.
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

public class DtModel extends BaseGameModel {

    public ArrayList<String> rightWords = new ArrayList<>();
    private ArrayList<String> mineWords = new ArrayList<>();

    @Override
    public void init() {
        changeStateInit();

        if (!TextUtils.isEmpty(word)) {
            word = word.replaceAll("\\s+", " ").trim();
        }

        setMineWords(new ArrayList<String>());
        rightWords = new ArrayList<>();


        // With the pattern below, "ice cream" yields i, c, e, " ", c, r, e, a, m: each letter
        // alone, each non-letter run as one entry.
        Matcher matcher = mPattern.matcher(word);
        while (matcher.find()) {
            rightWords.add(matcher.group());
        }

        setCommitEnabled(false);
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public boolean isRight() {
        // Both sides are lowercased and stripped of non-letters, so "IceCream" and "ice cream"
        // both become "icecream" and match.
        return TextUtils.equals(
                provideMyAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim(),
                word.toLowerCase().replaceAll("[^a-zA-Z]+", "").trim()
        );
    }

    @Bindable
    public ArrayList<String> getMineWords() {
        return mineWords;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder builder = new StringBuilder();
        for(String word : mineWords) {
            builder.append(word);
        }
        return builder.toString();
    }

    @Override
    public String provideRightAnswer() {
        return word;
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
        ResultBean resultBean = results.get(0);
        if (resultBean.isCorrect()) {
            // A correct result overwrites mine on the passed bean itself with the right answer.
            resultBean.mine = provideRightAnswer();
        }

        ArrayList<String> mineWords = new ArrayList<>();
        // Splits per character, not with mPattern, so a space becomes its own entry like a letter.
        for (int i = 0; i < resultBean.mine.length(); i++) {
            mineWords.add(String.valueOf(resultBean.mine.charAt(i)));
        }

        setMineWords(mineWords);
    }

    public void setMineWords(ArrayList<String> key) {
        mineWords = key;
        notifyPropertyChanged(BR.mineWords);
    }

    public void addMine(String word) {
        getMineWords().add(word);
        // The list reference stays the same, so binding must be told explicitly that its content
        // changed.
        notifyPropertyChanged(BR.mineWords);
    }

    public void removeMine() {
        // Requires at least one entry; removes the most recently added one.
        getMineWords().remove(getMineWords().size() - 1);
        notifyPropertyChanged(BR.mineWords);
    }

    private static Pattern mPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");
}
