/*
 * Drives a letter-guessing round over the exercise's HmModel. Each key press is recorded and
 * checked case-insensitively against the word. A letter not in the word adds an error, and every
 * press gets a key colour. Once the model reports it is complete, the state is committed, optional
 * audio plays and finishing is scheduled. renderWord builds the spanned display of the word from
 * the guessed letters, with transparent spacers between the cells.
 */
package com.welrinix.lib.game.ui.game.play.hm;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.HmModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.rich.span.LetterCellSpan;
import com.welrinix.lib.media.audio.AudioPlayer;

public class HmViewModel extends BaseGameViewModel implements HangManKeyboard.OnKeyClickListener {

    /**
     * Colours and padding are resolved once from the application context when the view model is
     * built.
     */
    private int accentColor = ContextCompat.getColor(ContextUtils.getAppContext(), R.color.colorAccent);
    private int errorColor = ContextCompat.getColor(ContextUtils.getAppContext(), R.color.game_text_error);
    private int greyColor = ContextCompat.getColor(ContextUtils.getAppContext(), R.color.game_text_grey);
    private float cellPadding = ContextUtils.getAppContext().getResources().getDimension(R.dimen.dp_2);


    @Override
    public void onKeyClick(char c) {
        // Presses are ignored once the model state is 2 or higher, and any key outside ASCII a–z
        // and A–Z is dropped.
        if (getHm().getState() >= 2) return;
        if (!isLetter(c)) return;

        getHm().appendMine(String.valueOf(c));

        // The check is case-insensitive, so for the word "Apple" pressing 'P' counts as valid.
        boolean isLetterValid = getHm().word.toLowerCase().contains(String.valueOf(c).toLowerCase());

        if (!isLetterValid) {
            getHm().setErrorNum(getHm().getErrorNum() + 1);
        }

        getHm().putKeyState(String.valueOf(c), makeKeyState(isLetterValid));

        if (getHm().isComplete()) {
            commitState();
        }
    }

    private HangManKeyboard.KeyState makeKeyState(boolean isValid) {
        // Every pressed key gets a state with false as its first argument; correct letters take
        // the fixed hex colour and wrong ones black.
        return new HangManKeyboard.KeyState(false,
                isValid ? Color.parseColor("#009b9b") : Color.BLACK);
    }

    private HmModel getHm() {
        return getExercise().getHm();
    }



    public SpannableStringBuilder renderWord(StringBuilder userAnswer) {
        SpannableStringBuilder modelAnswer = new SpannableStringBuilder();

        // A transparent '-' opens the string and follows every character, which spaces the cells
        // evenly; e.g. word "to" with only 't' guessed and state below 3 renders as -t-_-.
        SpanUtils.append(modelAnswer,
                "-",
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                new RelativeSizeSpan(1.0f),
                new ForegroundColorSpan(Color.TRANSPARENT));

        for (int i = 0; i < getHm().word.length(); i++) {

            int normal = 0;
            char letter = getHm().word.charAt(i);
            if (TextUtils.equals(" ", String.valueOf(letter))) {
                modelAnswer.append(" ");
            } else {
                int color;
                // A guessed letter shows in the accent colour, and at state 3 or above an
                // unguessed letter is revealed in the error colour.
                if (userAnswer.toString().toLowerCase().contains(String.valueOf(letter).toLowerCase())) {
                    color = accentColor;

                } else if (getHm().getState() >= 3) {
                    color = errorColor;

                } else {
                    // Otherwise the cell hides the letter behind '_' and uses colour value 0.
                    color = normal;
                    letter = '_';
                }

                SpanUtils.append(modelAnswer,
                        String.valueOf(letter),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new LetterCellSpan(greyColor, color, cellPadding),
                        new StyleSpan(Typeface.BOLD));
            }


            SpanUtils.append(modelAnswer,
                    "-",
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new RelativeSizeSpan(1.0f),
                    new ForegroundColorSpan(Color.TRANSPARENT));
        }

        return modelAnswer;
    }

    @Override
    public void commitState() {
        super.commitState();
        // Audio plays only in mode 2 and only when the model has a non-empty audio path; finishing
        // is scheduled either way.
        if (getHm().gameInfo.mode == 2) {
            if (!TextUtils.isEmpty(getHm().audio)) {
                playAudio();
            }
        }
        scheduleFinish(2);
    }

    private void playAudio() {
        AudioPlayer.getInstance().play(getHm().audio, null);
    }

    private boolean isLetter(char c) {
        return 'a' <= c && 'z' >= c || 'A' <= c && 'Z' >= c;
    }

}
