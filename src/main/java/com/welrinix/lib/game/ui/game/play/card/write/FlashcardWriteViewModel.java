/*
 * Drives the spelling exercise: each key is checked against the word's expected list of strings,
 * and the typed list grows in step with it. Expected entries that are not a single ASCII letter
 * are filled in automatically around each typed letter. The exercise commits as soon as the typed
 * list is right, which schedules the finish and plays the word's audio. The result text colors
 * each typed entry against the expected entry at the same index.
 */
package com.welrinix.lib.game.ui.game.play.card.write;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.ArrayList;

public class FlashcardWriteViewModel extends BaseGameViewModel implements VtKeyboardView.KeyboardInputListener {

    private int errorColor = ResourceUtils.getColor(R.color.game_text_error);

    @Override
    public void append(char input) {
        // From state 3 upward, typing and backspace do nothing.
        if (getExercise().getFcWord().getState() >= 3) {
            return;
        }

        if (getExercise().getFcWord().getMine().size() >= getExercise().getFcWord().getRightList().size() ||
                getExercise().getFcWord().isRight()) {
            return;
        }

        String mine = String.valueOf(input);

        if (isNonLetter(mine)) {
            return;
        }

        // The expected entry sits at the index equal to the number of entries typed so far.
        String rightStr = (String) getExercise().getFcWord().getRightList().get(getExercise().getFcWord().getMine().size());

        // prepend with non-letter characters
        if (isNonLetter(rightStr)) {
            appendAndCheck(rightStr);
        }

        // Modify capitalization
        rightStr = (String) getExercise().getFcWord().getRightList().get(getExercise().getFcWord().getMine().size());
        // With expected "e","-","m", typing 'E' appends "e" in the answer's case, then "-" is
        // appended after it, so the next key is checked against "m"; a wrong key such as 'x' is
        // appended as typed.
        appendAndCheck(TextUtils.equals(mine.toLowerCase(), rightStr.toLowerCase()) ? rightStr : mine);

        // append with suffix non-letter characters
        if (getExercise().getFcWord().getMine().size() >= getExercise().getFcWord().getRightList().size()) {
            return;
        }

        rightStr = (String) getExercise().getFcWord().getRightList().get(getExercise().getFcWord().getMine().size());

        if (!isNonLetter(rightStr)) {
            return;
        }

        appendAndCheck(rightStr);
    }

    private void appendAndCheck(String rightStr) {
        getExercise().getFcWord().appendMine(rightStr);
        // Checked after every append, so an auto-filled trailing entry can complete the word too.
        if (getExercise().getFcWord().isRight()) {
            commitState();
        }
    }

    @Override
    public void onBackspace() {
        if (getExercise().getFcWord().getState() >= 3) {
            return;
        }

        if (getExercise().getFcWord().getMine().size() == 0) {
            return;
        }

        // first, delete non-letter characters
        if (getExercise().getFcWord().getMine().size() > 1) {
            String mine = (String) getExercise().getFcWord().getMine().get(getExercise().getFcWord().getMine().size() - 1);
            if (isNonLetter(mine)) {
                getExercise().getFcWord().deleteMine();
            }
        }

        getExercise().getFcWord().deleteMine();
    }

    @Override
    public void onDone() {

    }

    @Override
    public void commitState() {
        super.commitState();
        scheduleFinish(2);
        if (!TextUtils.isEmpty(getExercise().getFcWord().audio)) {
            playAudio();
        }
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getExercise().getFcWord().audio, this);
    }

    @Override
    public boolean canPlayAudio() {
        return true;
    }

    public SpannableStringBuilder buildResultText(ArrayList<String> strings) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < strings.size(); ++i) {
            // Typed entries past the expected length always get the error color.
            if (i >= getExercise().getFcWord().getRightList().size()) {
                appendSegment(builder, strings.get(i), errorColor);
                continue;
            }
            boolean isRight = TextUtils.equals((String) getExercise().getFcWord().getRightList().get(i), strings.get(i));
            appendSegment(builder, strings.get(i), isRight ? Color.WHITE : errorColor);
        }

        // Building the text also advances the word's state when the answer is right, so calling
        // this has a side effect.
        if (getExercise().getFcWord().isRight()) {
            getExercise().getFcWord().changeStateCommit();
        }

        return builder;
    }

    // Color.WHITE (-1) means the text is appended without a color span
    private void appendSegment(SpannableStringBuilder builder, String text, int color) {
        if (color != Color.WHITE) {
            SpanUtils.append(builder, text, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(text);
        }
        // Each entry is followed by a transparent space at a fifth of the size, spacing the
        // entries apart.
        SpanUtils.appendSpans(builder, " ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f), new ForegroundColorSpan(Color.TRANSPARENT));
    }

    public void toggleStar() {
        getExercise().getFcWord().setStar(!getExercise().getFcWord().isStar());
    }

    private boolean isNonLetter(String s) {
        // Anything but exactly one ASCII letter counts as a non-letter, so typed accented letters
        // are ignored and multi-character entries are treated as separators.
        return !s.matches("[a-zA-Z]");
    }
}
