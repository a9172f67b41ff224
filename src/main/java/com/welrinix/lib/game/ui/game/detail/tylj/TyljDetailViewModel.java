/*
 * Compares a sentence exercise's answer with the user's answer word by word and builds two colored
 * lines, the user's words and the correct words, plus an overall correct flag. A right exercise
 * reuses the sentence itself. Otherwise the user's words are pulled from the text between pairs of
 * double spaces. submitAnswer only plays audio.
 */
package com.welrinix.lib.game.ui.game.detail.tylj;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.welrinix.lib.core.utils.ResourceUtil;
import com.welrinix.lib.core.utils.SpannableUtil;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TyljDetailViewModel extends BaseGamePreviewViewModel {

    private Pattern answerPattern;

    public TyljDetailViewModel() {
        // Lazily matches the shortest text between two double-space runs; matches do not overlap,
        // so "  a    b  " yields "  a  " and "  b  ", which are trimmed later.
        answerPattern = Pattern.compile("  (.*?)  ");
    }

    public void submitAnswer(String audioFs) {
        playAudio(audioFs);
    }

    public TyljResult buildResult(TyljModel exercise) {
        List<String> answerList = new ArrayList<>();
        // Splits on runs of whitespace, so "I  like it" gives three answer words.
        Collections.addAll(answerList, exercise.sentence.split("\\s+"));

        List<String> myAnswerList = new ArrayList<>();
        if (exercise.isRight()) {
            Collections.addAll(myAnswerList, exercise.sentence.split("\\s+"));
        } else {
            Matcher matcher = answerPattern.matcher(exercise.provideMyAnswer());
            while (matcher.find()) {
                myAnswerList.add(matcher.group().trim());
            }
            // No matches means no answer, so blanks of the answer's length make each word show the
            // unanswered label and count as a mismatch against any non-empty answer word.
            if (myAnswerList.size() == 0) {
                for (int i = 0; i < answerList.size(); i++) {
                    myAnswerList.add("");
                }
            }
        }

        SpannableStringBuilder myText = new SpannableStringBuilder();
        myText.append("我的: ");
        SpannableStringBuilder answerText = new SpannableStringBuilder();
        answerText.append("答案: ");

        // compare and show wrong answer
        boolean correct = true;
        for (int i = 0; i < myAnswerList.size(); i++) {
            // Words are compared after trimming, and any single mismatch clears correct for the
            // whole result.
            boolean wrong = !TextUtils.equals(myAnswerList.get(i).trim(), answerList.get(i).trim());
            if (wrong) {
                correct = false;
            }
            // Empty user words show the unanswered label; wrong words get the error color and
            // right ones the main text color.
            SpannableUtil.appendSpan(myText, (TextUtils.isEmpty(myAnswerList.get(i))
                            ? "未作答" : myAnswerList.get(i)) + " ",
                    new ForegroundColorSpan(
                            ResourceUtil.getColor(wrong ? R.color.game_text_error
                                    : R.color.game_text_main)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // At a mismatched position the correct word is highlighted in the accent color.
            SpannableUtil.appendSpan(answerText, answerList.get(i) + " ",
                    new ForegroundColorSpan(
                            ResourceUtil.getColor(wrong ? R.color.colorAccent :
                                    R.color.game_text_main)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return new TyljResult(myText, answerText, correct);
    }

    /**
     * Holds the two display lines and the overall flag; the fields are package-private, so only
     * code in this package can read them.
     */
    static public class TyljResult {
        boolean correct;
        SpannableStringBuilder myText;
        SpannableStringBuilder answerText;

        public TyljResult(SpannableStringBuilder myText, SpannableStringBuilder answerText,
                          boolean correct) {
            this.myText = myText;
            this.answerText = answerText;
            this.correct = correct;
        }
    }
}
