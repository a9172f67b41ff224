/*
 * Model for a fill-in-the-letters word game. init tidies the whitespace in word and fixGf, then
 * builds a masked template with '_' gaps, except in mode 3, which keeps the supplied fix. It then
 * fills mineWord with that template, or in mode 2 with an empty list plus the correct letters in
 * rightWords. The UI edits mineWord through the add, remove and replace methods, each of which
 * notifies BR.mineWord. provideMyAnswer joins the characters and isRight compares them with word,
 * ignoring case.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GfModel extends BaseGameModel {

    /**
     * Letter groups that can be blanked as a unit; every group contained in the word becomes a
     * candidate.
     */
    private static String[] GroupRegex = {"air", "are", "ay", "ar", "all", "al", "au",
            "aw", "ai", "ch", "ck", "dge", "dr", "ear", "ea", "eer", "ere", "ee", "er", "ew",
            "ei", "ey", "gh", "ire", "igh", "ie", "ing", "ir", "ng", "oar", "oor", "oo", "oa",
            "oy", "ore", "or", "ou", "ow", "oi", "ph", "qu", "sh", "sion", "sure", "tion", "th",
            "tr", "ture", "tch", "ure"};

    /**
     * The array is boxed so that Arrays.asList yields a list of Characters and contains() matches
     * the autoboxed charAt result; a char[] would become a single-element list.
     */
    private static Character[] VowelRegex = {'a', 'e', 'i', 'o', 'u'};

    /**
     * Filled only in mode 2, with each character of the trimmed word.
     */
    public ArrayList<Character> rightWords;

    @SerializedName("fix")
    public String fixGf;

    /**
     * Each '_' marks a gap the player has not yet filled.
     */
    private List<Character> mineWord = new ArrayList<>();


    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Bindable
    public List<Character> getMineWord() {
        return mineWord;
    }

    @Override
    public int getCompleteNum() {
        // Mode 2 counts as complete once any character is typed; other modes need every '_'
        // replaced.
        if (gameInfo.mode == 2) {
            return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
        } else {
            for (Character character : mineWord) {
                if (character == '_') {
                    return 0;
                }
            }
            return 1;
        }
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(word)) {
            // Collapses runs of whitespace and trims, so "red  apple " becomes "red apple" before
            // masking and comparison.
            word = word.replaceAll("\\s+", " ").trim();
        }
        if (!TextUtils.isEmpty(fixGf)) {
            fixGf = fixGf.replaceAll("\\s+", " ").trim();
        }
        // Mode 3 uses the server-supplied fix unchanged.
        if (gameInfo.mode != 3) {
            createFix();
        }

        List<Character> tempList = new ArrayList<>();
        // Mode 2 starts from an empty list so the whole word is typed; other modes start from the
        // template, for example "c_t".
        if (gameInfo.mode == 2) {
            rightWords = new ArrayList<>();
            for (int i = 0; i < word.length(); i++) {
                rightWords.add(word.charAt(i));
            }
        } else {
            for (int i = 0; i < fixGf.length(); i++) {
                tempList.add(fixGf.charAt(i));
            }
        }
        setMineWord(tempList);
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        // Comparison ignores case, so "Cat" matches "cat".
        return TextUtils.equals(provideMyAnswer().toLowerCase(), provideRightAnswer().toLowerCase());
    }

    public boolean isFinish() {
        if (gameInfo.mode == 2) {
            return mineWord.size() > 0;
        }
        for (Character character : mineWord) {
            if (character == '_') {
                return false;
            }
        }
        return true;
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Only the first result is used; when it is marked correct, the stored answer is replaced
        // by the right word before being shown.
        ResultBean answer = resultBeans.get(0);
        if (answer.isCorrect()) {
            answer.mine = provideRightAnswer();
        }
        ArrayList<Character> chars = new ArrayList<>();
        for (int i = 0; i < answer.mine.length(); i++) {
            chars.add(answer.mine.charAt(i));
        }
        setMineWord(chars);
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder builder = new StringBuilder();
        for (Character character : mineWord) {
            builder.append(character);
        }
        return builder.toString();
    }

    private void createFix() {
        /**
         * 连体字母
         */
        if (word.length() > 2) {
            String lWord = word;
            ArrayList<String> regex = new ArrayList<>();
            for (String group : GroupRegex) {
                // A word that is itself a group skips group masking and falls through to vowel
                // masking.
                if (TextUtils.equals(lWord, group)) {
                    regex.clear();
                    break;
                }
                if (lWord.contains(group)) {
                    regex.add(group);
                }
            }
            if (regex.size() < 1) {
                List<Object> voices = Arrays.asList(VowelRegex);
                List<Integer> indexs = new ArrayList<>();
                //查找元音字母,查找下标
                for (int i = 0; i < lWord.length(); i++) {
                    if (voices.contains(lWord.charAt(i))) {
                        indexs.add(i);
                    }
                }

                List<Integer> letterIndex = new ArrayList<>();
                // Blanks floor(40%) of the length, capped by the number of candidates; for "cat",
                // size is (int)(3*0.4) = 1, its only vowel is at index 1, giving "c_t".
                int size = (int) (lWord.length() * 0.4);
                List<Integer> replaceIndexs;
                if (indexs.size() > 0) {
                    Collections.shuffle(indexs);
                    replaceIndexs = indexs.subList(0, size >= indexs.size() ? indexs.size() : size);
                } else {
                    // With no vowels, random letters are blanked instead, using the same cap.
                    for (int i = 0; i < lWord.length(); i++) {
                        if (isLetter(lWord.charAt(i))) {
                            letterIndex.add(i);
                        }
                    }
                    Collections.shuffle(letterIndex);
                    replaceIndexs = letterIndex.subList(0, size >= letterIndex.size() ? letterIndex.size() : size);
                }

                StringBuilder stringBuilder = new StringBuilder(lWord);
                for (int index : replaceIndexs) {
                    stringBuilder.replace(index, index + 1, "_");
                }
                fixGf = stringBuilder.toString();
            } else {
                String group = regex.get(new Random().nextInt(regex.size()));
                // One matching group is picked at random, and every occurrence of it is masked;
                // for "ship" the only match is "sh", giving "__ip".
                fixGf = lWord.replace(group, group.replaceAll("[\\w]", "_"));
            }
        } else {
            // Words of one or two characters are fully masked, for example "go" becomes "__"; \w
            // also masks digits and underscores.
            fixGf = word.replaceAll("[\\w]", "_");
        }
    }

    private boolean isLetter(char c) {
        return String.valueOf(c).matches("[a-zA-Z]");
    }


    /**
     * The passed list becomes the live list that later add, remove and replace calls change.
     */
    public void setMineWord(List<Character> mineWord) {
        this.mineWord = mineWord;
        notifyPropertyChanged(BR.mineWord);
    }

    public void AddMine(char c) {
        mineWord.add(c);
        notifyPropertyChanged(BR.mineWord);
    }

    public void removeMine() {
        if (mineWord.size() > 0) {
            mineWord.remove(mineWord.size() - 1);
            notifyPropertyChanged(BR.mineWord);
        }
    }

    /**
     * The index must lie within mineWord, or List.set throws.
     */
    public void replaceMine(int index, char c) {
        mineWord.set(index, c);
        notifyPropertyChanged(BR.mineWord);
    }
}
