/*
 * Holds a letter-guessing round over word. mineWord collects every guessed character, and
 * provideMyAnswer rebuilds word with each unguessed character shown as an underscore. isRight and
 * isComplete judge that masked string. init must run before any guess, because it seeds mineWord
 * with the word's non-letter characters and creates the key-state map that putKeyState writes to.
 * Callers raise errorNum through setErrorNum, and the round ends at MIS_COUNT misses or a full
 * reveal.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;


import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;

import java.util.HashMap;
import java.util.List;

public class HmModel extends BaseGameModel {
    public HmModel() {
    }

    /**
     * The number of misses allowed; once errorNum reaches it, isComplete turns true whether or not
     * the word was found.
     */
    public static final int MIS_COUNT = 6;
    private static final char BLANK = '_';
    private StringBuilder mineWord;
    private int errorNum = 0;

    private HashMap<String, HangManKeyboard.KeyState> keyHashMap;

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Only the first result is read. A correct one restores the whole word so that every
        // position is revealed; otherwise the stored guess string becomes mineWord.
        ResultBean resultBean = resultBeans.get(0);
        String mWord;
        if (resultBean.isCorrect()) {
            mWord = provideRightAnswer();
        } else {
            mWord = resultBean.mine;
        }
        setMineWord(new StringBuilder(mWord));
    }

    @Override
    public void init() {
        changeStateInit();
        // Each non-letter, such as a space, is added once so it shows from the start; for "Hi
        // there" mineWord starts as a single space.
        StringBuilder sb = new StringBuilder();
        for (char c : word.toCharArray()) {
            if (!isLetter(c) && !sb.toString().contains(String.valueOf(c))) {
                sb.append(c);
            }
        }
        setErrorNum(0);
        setMineWord(sb);
        setKeyHashMap(new HashMap<>());
        notifyChange();
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public int getCompleteNum() {
        // A finished round counts as 1 whether it was won or lost.
        return isComplete() ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    public boolean isComplete() {
        return getErrorNum() >= MIS_COUNT || isRight();
    }

    @Override
    public String provideQuestion() {
        return question;
    }

    @Override
    public boolean isRight() {
        // Case and all whitespace are ignored; "Hi _h___" against "Hi there" stays false until t,
        // e and r have been guessed.
        return TextUtils.equals(provideMyAnswer()
                        .toLowerCase().replaceAll("\\s+", "").trim(),
                provideRightAnswer()
                        .toLowerCase().replaceAll("\\s+", "").trim());
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public String provideMyAnswer() {
        // Each position of word keeps its character if that character, in any case, appears
        // anywhere in mineWord, and is replaced by BLANK otherwise; with mineWord " hi" the word
        // "Hi there" gives "Hi _h___".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            String key = String.valueOf(word.charAt(i));
            if (mineWord.toString().toLowerCase().contains(key.toLowerCase())) {
                sb.append(key);
            } else {
                sb.append(BLANK);
            }
        }
        return sb.toString();
    }

    public void appendMine(String myText) {
        // Created lazily so that appending works even before init.
        if (mineWord == null) {
            mineWord = new StringBuilder();
        }
        mineWord.append(myText);
        notifyPropertyChanged(BR.mineWord);
    }

    @Override
    public void reset() {
        init();
    }

    @Bindable
    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
        notifyPropertyChanged(BR.errorNum);
    }

    @Bindable
    public StringBuilder getMineWord() {
        return mineWord;
    }

    public void setMineWord(StringBuilder mineWord) {
        this.mineWord = mineWord;
        notifyPropertyChanged(BR.mineWord);
    }

    @Bindable
    public HashMap<String, HangManKeyboard.KeyState> getKeyHashMap() {
        return keyHashMap;
    }

    public void setKeyHashMap(HashMap<String, HangManKeyboard.KeyState> keyHashMap) {
        this.keyHashMap = keyHashMap;
        notifyPropertyChanged(BR.keyHashMap);
    }

    public void putKeyState(String key, HangManKeyboard.KeyState keyState) {
        // The map must already exist, from init or setKeyHashMap.
        keyHashMap.put(key, keyState);
        notifyPropertyChanged(BR.keyHashMap);
    }

    /**
     * Only ASCII A-Z and a-z count, so accented letters are treated like punctuation and init
     * pre-reveals them.
     */
    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }
}
