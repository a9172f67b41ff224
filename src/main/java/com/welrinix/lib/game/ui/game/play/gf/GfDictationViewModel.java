/*
 * Handles the dictation form of a Gf exercise. The user types the whole word: letters are appended
 * to the model's mine list, and the answer's non-letter characters from rightWords are filled in
 * after each letter. Input stops at state 3 or at 40 characters. buildSpannable shows the typed
 * characters plain while answering. From state 3, it shows the answer in accent color if the
 * letters match, ignoring case and non-letters; otherwise it marks each differing character in the
 * error color. onComplete sets finished and replays the audio.
 */
package com.welrinix.lib.game.ui.game.play.gf;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;

import java.util.List;

public class GfDictationViewModel extends GfViewModel {

    private final int accentColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                                    R.color.colorAccent);


    private final int errorColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                                   R.color.game_text_error);

    private String getMineString() {
        StringBuilder builder = new StringBuilder();

        for (Character w : getGfModel().getMineWord()) {
            builder.append(w.charValue());
        }

        return builder.toString();
    }

    private boolean isAnswerCorrect() {
        // Every non-letter is removed and case is ignored, so typed "its" matches word "It's",
        // which reduces to "its".
        String mine = getMineString().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim();
        String word = getGfModel().word.toLowerCase().replaceAll("[^a-zA-Z]+", "").trim();

        return TextUtils.equals(mine, word);
    }

    private SpannableStringBuilder buildWords(List<Character> words, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (Character word : words) {
            appendChar(builder, word, color);
        }

        return builder;
    }


    @Override
    public void append(char ch) {
        if (getGfModel().getState() >= 3) {
            return;
        }

        // Caps the input at 40 characters, filled non-letters included.
        if (getGfModel().getMineWord().size() >= 40) {
            return;
        }

        if (isNotLetter(ch)) {
            return;
        }

        // The letter goes at the current end of the list; fillers are added only after it.
        getGfModel().AddMine(ch);

        // fill in the following non-letter characters of the answer automatically
        for (int i = getGfModel().getMineWord().size(); i < getGfModel().rightWords.size(); i++) {
            char w = getGfModel().rightWords.get(i);
            if (isNotLetter(w)) {
                getGfModel().AddMine(w);
            } else {
                break;
            }
        }
    }


    @Override
    public void onBackspace() {
        if (getGfModel().getState() >= 3) {
            return;
        }
        if (getGfModel().getMineWord().size() == 0) {
            return;
        }


        // Removes every trailing non-letter but keeps at least one entry, then removes one more.
        // For example, a backspace on "it'" removes the apostrophe and the 't', leaving "i".
        while (getGfModel().getMineWord().size() > 1 &&
               isNotLetter(getGfModel().getMineWord().get(getGfModel().getMineWord().size() - 1))) {
            getGfModel().removeMine();
        }

        getGfModel().removeMine();
    }



    @Override
    public SpannableStringBuilder buildSpannable() {
        SpannableStringBuilder builder = new SpannableStringBuilder();


        if (getGfModel().getState() >= 3) {
            // A correct answer shows rightWords in accent color, not what was typed.
            if (isAnswerCorrect()) {
                builder = buildWords(getGfModel().rightWords, accentColor);
            } else {
                for (int i = 0; i < getGfModel().getMineWord().size(); ++i) {

                    // Typed characters beyond the answer are errors; answer characters that were
                    // never typed are not shown.
                    if (i >= getGfModel().rightWords.size()) {
                        appendChar(builder, getGfModel().getMineWord().get(i), errorColor);
                        continue;
                    }

                    boolean mineRight = TextUtils.equals(String.valueOf(getGfModel().rightWords.get(
                                                             i)).toLowerCase(),
                                                         String.valueOf(
                                                                 getGfModel().getMineWord().get(i)).toLowerCase());

                    // A match shows the answer character, so casing is corrected.
                    char value = mineRight
                                 ? getGfModel().rightWords.get(i)
                                 : getGfModel().getMineWord().get(i);

                    // -1 means no color span
                    int color = mineRight ? -1 : errorColor;

                    appendChar(builder, value, color);
                }

            }
        } else {

            // While answering, the typed characters are shown with no color span.
            builder = getGfModel().getMineWord().size() != 0
                      ? buildWords(getGfModel().getMineWord(), -1)
                      : new SpannableStringBuilder();
        }

        return builder;
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onComplete() {
        // Setting the observable flag lets bound views react before the audio replays.
        finished.set(true);
        playAudio();
    }


    /**
     * Each character is followed by a 20% size transparent space, the last one included; a color
     * of -1 adds no color span.
     */
    private void appendChar(SpannableStringBuilder builder, char ch, int color) {
        if (color != -1) {
            SpanUtils.append(builder, String.valueOf(ch), new ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(ch);
        }


        SpanUtils.append(builder, " ", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                         new ForegroundColorSpan(0));
    }

}
