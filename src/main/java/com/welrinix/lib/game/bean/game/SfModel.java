/*
 * Splits a sentence into word and punctuation tokens, turns a random share of the word tokens into
 * blanks, and records the player's entry for each blank in mineList, where entry n belongs to the
 * n-th blank in fixSf order. init normalizes whitespace, builds or reuses the token list through
 * createFix and randomFix, then adds one empty entry per blank, so it must run before any answer
 * method. provideMyAnswer writes each entry between two-space wrappers and setMyAnswer reads that
 * format back with mSplitPattern, so the two formats must change together. Every comparison goes
 * through equals, which ignores case and non-letter characters.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.core.utils.ResourceUtil;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description : 句法填词游戏data
 */
public class SfModel extends BaseGameModel {

    @SerializedName("parse") public ParseBean parse;// 解析

    @SerializedName("fix")
    public List<FixBean> fixSf;

    /**
     * One entry per tag-3 token, in token order; an empty string marks an unanswered blank.
     */
    public List<String> mineList;

    /**
     * Lazily matches text wrapped in two spaces on each side, the wrapper provideMyAnswer puts
     * around every entry; in "I  am   here" it finds "  am  ", which is trimmed to "am".
     */
    private static final Pattern mSplitPattern = Pattern.compile("  (.*?)  ");
    /**
     * Decides spacing: a non-blank token gets a leading space only if it holds a word character,
     * so punctuation such as "," sticks to the token before it.
     */
    private static final Pattern mCharacterPattern = Pattern.compile("\\w");
    /**
     * Runs of ASCII letters; handleFix pads each run with spaces to separate words from
     * punctuation.
     */
    private static final Pattern mWordP = Pattern.compile("[a-zA-Z]+");

    @Override
    public void init() {
        // 去除空格
        sentence = sentence.replaceAll("\\s+", " ").trim();

        // Must run before mineList is built, because the entry count comes from the tag-3 tokens
        // it assigns.
        createFix();

        mineList = new ArrayList<>();
        for (FixBean fixBean : fixSf) {
            if (fixBean.tag == 3) {
                mineList.add("");
            }
        }

        changeStateInit();
    }

    @Override
    public void reset() {
        // Runs init again: randomFix first turns old blanks back into plain words and then picks a
        // new random set, and mineList is replaced with empty entries.
        init();
    }

    @Override
    public String provideRightAnswer() {
        // The right answer is the whitespace-normalized sentence itself, not a rebuild from the
        // tokens.
        return sentence;
    }

    @Override
    public String provideMyAnswer() {
        int count = 0;
        for (String s : mineList) {
            if (!TextUtils.isEmpty(s)) {
                count++;
            }
        }
        // With every entry empty the answer is an empty string rather than the bare sentence text.
        if (count == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        boolean first = true;
        for (FixBean fixBean : fixSf) {
            if (fixBean.tag == 3) {
                String mine = mineList.get(index);
                // An entry that is equal under equals is swapped for the expected word, so casing
                // and punctuation in the stored answer match the sentence.
                if (equals(mine, fixBean.word)) {
                    mine = fixBean.word;
                }
                sb.append("  ")
                        .append(mine)
                        .append("  ");
                index++;
            } else {
                // For the tokens "Hello", ",", "world" this yields "Hello, world": the comma has
                // no word character and gets no space.
                if (!first && mCharacterPattern.matcher(fixBean.word).find()) {
                    sb.append(" ");
                }
                sb.append(fixBean.word);
            }
            first = false;
        }

        return sb.toString();
    }

    @Override
    public boolean isRight() {
        // index counts the blanks seen so far, starting at -1 so the first blank maps to entry 0.
        for (int i = 0, index = -1; i < fixSf.size(); i++) {
            if (fixSf.get(i).tag == 3) {
                index++;
                // Fewer entries than blanks, as after parsing a short saved answer, counts as
                // wrong.
                if (mineList.size() <= index) {
                    return false;
                }
                String answer = fixSf.get(i).word;
                String mine = mineList.get(index);
                if (!equals(answer, mine)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int getCompleteNum() {
        return isFinish() ? 1 : 0;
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
    public void setMyAnswer(List<ResultBean> data) {
        // The whole sentence is one result, so only the first ResultBean is read.
        ResultBean resultBean = data.get(0);

        mineList.clear();
        // A correct result restores the expected words; otherwise entries are parsed from the
        // saved two-space format, one per wrapped segment.
        if (resultBean.isCorrect()) {
            for (FixBean fixBean : fixSf) {
                if (fixBean.tag == 3) {
                    mineList.add(fixBean.word);
                }
            }
        } else {
            Matcher matcher = mSplitPattern.matcher(resultBean.mine);
            while (matcher.find()) {
                mineList.add(matcher.group().trim());
            }
        }
    }

    /**
     * index is the blank ordinal, not a position in fixSf; an index past the last blank or past
     * the stored entries gives false.
     */
    public boolean isRight(int index) {
        for (int i = 0, j = -1; i < fixSf.size(); i++) {
            if (fixSf.get(i).tag == 3) {
                if (++j == index) {
                    if (mineList.size() <= j) {
                        return false;
                    }
                    return equals(fixSf.get(i).word, mineList.get(j));
                }
            }
        }

        return false;
    }

    public boolean isFinish() {
        int blanks = 0;
        for (FixBean fixBean : fixSf) {
            if (fixBean.tag == 3) {
                blanks++;
            }
        }
        // Finished needs at least one entry per blank and no empty entry.
        if (mineList.size() < blanks) {
            return false;
        }
        for (String s : mineList) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the display text: each blank becomes underline markup in the primary colour showing
     * its current entry or an empty string, tags 0 and 1 are added as plain words, and every piece
     * is preceded by one space; tokens with any other tag are left out.
     */
    public String getRichText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0, i = 0; i < fixSf.size(); i++) {
            if (fixSf.get(i).tag == 3) {
                String mine = "";
                if (mineList != null && mineList.size() > index) {
                    mine = mineList.get(index);
                }
                stringBuilder.append(" ")
                    .append(RichUnderLineTextView.buildUnderlineHtml(
                        ResourceUtil.getColor(R.color.colorPrimary),
                        ResourceUtil.getColor(R.color.colorPrimary), mine));
                index++;
            } else if (fixSf.get(i).tag == 0) {
                stringBuilder.append(" ").append(fixSf.get(i).word);
            } else if (fixSf.get(i).tag == 1) {
                stringBuilder.append(" ").append(fixSf.get(i).word);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Lowercases both strings, turns each run of non-letters into one space and trims, so "Don't!"
     * and "don't" both become "don t" and compare equal.
     */
    private boolean equals(String s1, String s2) {
        s1 = s1.toLowerCase();
        s2 = s2.toLowerCase();

        s1 = s1.replaceAll("[^a-zA-Z]+", " ").trim();
        s2 = s2.replaceAll("[^a-zA-Z]+", " ").trim();

        return TextUtils.equals(s1, s2);
    }

    private void createFix() {
        int mode = gameInfo.mode;
        // Mode 4 keeps the token list exactly as given, with no blanks chosen here.
        if (mode == 4) {
            return;
        }
        // A token list from the data is reused; only the choice of blanks is redone.
        if (fixSf != null && fixSf.size() > 0) {
            randomFix(fixSf, mode);
            return;
        }

        List<FixBean> fixBeans = handleFix(sentence);
        randomFix(fixBeans, mode);

        this.fixSf = fixBeans;
    }

    /**
     * 分词（单词前后加空格）
     */
    private List<FixBean> handleFix(String sentence) {
        // Pads every letter run with spaces, then splits on whitespace: "Hi, Tom." becomes " Hi ,
        // Tom ." and the tokens Hi, ",", Tom, "." with tags 1, 0, 1, 0.
        List<FixBean> fix = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        Matcher m = mWordP.matcher(sentence);
        while (m.find()) {
            m.appendReplacement(sb, " " + m.group() + " ");
        }
        m.appendTail(sb);
        for (String s : sb.toString().trim().split("\\s+")) {
            FixBean f = new FixBean();
            f.word = s;
            f.tag = tag(s);
            fix.add(f);
        }

        return fix;
    }

    private void randomFix(List<FixBean> fixs, int mode) {
        List<Integer> textFixIndex = new ArrayList<>();
        int index = 0;
        for (FixBean fix : fixs) {
            // Old blanks go back to tag 1 first, so each call chooses from all word tokens.
            if (fix.tag == 3) {
                fix.tag = 1;
            }
            if (fix.tag == 1) {
                textFixIndex.add(index);
            }
            index++;
        }
        if (textFixIndex.size() == 0) {
            return;
        }
        // Shuffling the word positions makes the first num of them a random subset.
        Collections.shuffle(textFixIndex);

        int num = 0;
        // Mode 1 blanks a third of the word tokens, mode 2 two thirds and mode 3 all of them,
        // rounded down; with 7 words that is 2, 4 or 7.
        switch (mode) {
            case 1:
                num = textFixIndex.size() / 3;
                break;
            case 2:
                num = textFixIndex.size() * 2 / 3;
                break;
            case 3:
                num = textFixIndex.size();
                break;
        }
        // Any other mode, or a count that rounds to 0 such as mode 1 with 2 words, still yields
        // one blank.
        num = num > 0 ? num : 1;
        for (int i = 0; i < textFixIndex.size(); i++) {
            if (i < num) {
                fixs.get(textFixIndex.get(i)).tag = 3;
            } else {
                fixs.get(textFixIndex.get(i)).tag = 1;
            }
        }
    }

    private int tag(String word) {
        // Tokens made only of ASCII letters are words (1); punctuation and anything else gets 0
        // and never becomes a blank.
        if (Pattern.matches("[a-zA-Z]+", word)) {
            return 1;
        }

        return 0;
    }
}
