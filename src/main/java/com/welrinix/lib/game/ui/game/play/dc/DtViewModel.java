/*
 * Drives a typed-answer Dt exercise. Keyboard letters are added to the model's list of entered
 * entries, and the answer's non-letter entries are filled in automatically, so the user types only
 * letters. Input is ignored once the model state reaches 3, and the commit flag follows whether
 * anything has been entered. buildResult renders the entered list for display. From state 3 on, it
 * compares that list entry by entry with rightWords, ignoring case, and colors mismatches with the
 * error color.
 */
package com.welrinix.lib.game.ui.game.play.dc;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.ArrayList;

public class DtViewModel extends BaseGameViewModel implements VtKeyboardView.KeyboardInputListener {


    /**
     * Both colors are resolved once from the application context when the view model is created.
     */
    private int errorColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                             R.color.game_text_error);

    private int accentColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                              R.color.colorAccent);


    /**
     * True for anything that is not exactly one ASCII letter, because matches needs the whole
     * string to match; multi-character strings, digits, spaces and punctuation all count as
     * non-letters.
     */
    private boolean isNotLetter(String c) {
        return !c.matches("[a-zA-Z]");
    }

    /**
     * mineList is passed in rather than read from the model; every entry in the result is followed
     * by a narrow transparent gap.
     */
    public SpannableStringBuilder buildResult(ArrayList<String> mineList) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (getExercise().getDt().getState() >= 3) {
            // A right answer shows the answer entries, all in the accent color, whatever was
            // typed.
            if (getExercise().getDt().isRight()) {
                builder = buildWords(getExercise().getDt().rightWords, accentColor);
            } else {
                for (int i = 0; i < mineList.size(); ++i) {

                    // Typed entries past the answer's length have nothing to compare with and are
                    // always errors; if the typed list is shorter than the answer, the missing
                    // answer entries are not shown.
                    if (i >= getExercise().getDt().rightWords.size()) {
                        appendWord(builder, mineList.get(i), errorColor);
                        continue;
                    }

                    boolean mineRight = TextUtils.equals(getExercise().getDt().rightWords.get(i).toLowerCase(),
                                                         mineList.get(i).toLowerCase());

                    // A match shows the answer's own spelling, so casing is corrected: typed
                    // "hello" against "Hello" shows "Hello" with no color.
                    String value = mineRight
                                   ? getExercise().getDt().rightWords.get(i)
                                   : mineList.get(i);

                    // -1 means no color span
                    int color = mineRight ? -1 : errorColor;

                    appendWord(builder, value, color);
                }


            }
        } else {

            // Before state 3 the typed entries are shown with no color span.
            builder = mineList.size() != 0
                      ? buildWords(mineList, -1)
                      : new SpannableStringBuilder();
        }

        return builder;
    }

    @Override
    public void append(char c) {

        if (getExercise().getDt().getState() >= 3) {
            return;
        }

        // Caps the list at 40 entries, auto-filled non-letters included.
        if (getExercise().getDt().getMineWords().size() >= 40) {
            return;
        }

        String value = String.valueOf(c);
        if (isNotLetter(value)) {
            return;
        }


        // Filling before adding puts the letter at its matching position when the answer starts
        // with non-letters. Example: rightWords ["(", "a", ")"] with nothing typed; this call adds
        // "(", then "a" is added, then the fill below adds ")".
        fillNonLetters();
        getExercise().getDt().addMine(value);

        getExercise().getDt().setCommitEnabled(getExercise().getDt().getMineWords().size() > 0);

        // fill in the next non-letter characters of the answer automatically
        fillNonLetters();


    }

    @Override
    public void onBackspace() {

        if (getExercise().getDt().getState() >= 3) {
            return;
        }
        if (getExercise().getDt().getMineWords().size() == 0) {
            return;
        }

        // If the last entry is an auto-filled non-letter, it is removed together with the entry
        // before it, so one backspace undoes a letter and its filler. Only one trailing non-letter
        // goes this way. Example: ["(", "a", ")"] becomes ["("]; the next backspace empties the
        // list.
        if (getExercise().getDt().getMineWords().size() > 1) {
            String word = getExercise().getDt().getMineWords().get(getExercise().getDt().getMineWords().size() -
                                                                   1);
            if (isNotLetter(word)) {
                getExercise().getDt().removeMine();
            }
        }

        getExercise().getDt().removeMine();

        // The commit flag is recomputed after every removal, so it turns off once the list is
        // empty.
        getExercise().getDt().setCommitEnabled(getExercise().getDt().getMineWords().size() > 0);
    }


    @Override
    public void onDone() {

    }

    @Override
    public void submit() {
        finish();
    }

    @Override
    public boolean canPlayAudio() {
        return true;
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getExercise().getDt().audio, this);
    }




    // Adds the answer's non-letter entries that come next in the input, stopping at its length.
    private void fillNonLetters() {
        // The size is re-read on each pass because addMine grows the list. The loop stops at the
        // first letter of the answer or once the typed list is as long as the answer.
        ArrayList<String> right = getExercise().getDt().rightWords;
        while (getExercise().getDt().getMineWords().size() < right.size()
               && isNotLetter(right.get(getExercise().getDt().getMineWords().size()))) {
            getExercise().getDt().addMine(right.get(getExercise().getDt().getMineWords().size()));
        }
    }

    /**
     * Used both for the accent-colored right answer and for the uncolored typed list; a color of
     * -1 adds no color span.
     */
    private SpannableStringBuilder buildWords(ArrayList<String> words, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (String word : words) {
            appendWord(builder, word, color);
        }

        return builder;
    }

    private void appendWord(SpannableStringBuilder builder, String word, int color) {
        if (color != -1) {
            SpanUtils.append(builder, word, new ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(word);
        }


        // The gap is a space at 20% size drawn in color 0, fully transparent, and it follows every
        // entry, the last one included.
        SpanUtils.append(builder, " ", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                         new ForegroundColorSpan(0));
    }
}
