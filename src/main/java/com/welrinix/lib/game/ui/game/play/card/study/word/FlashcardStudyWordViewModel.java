/*
 * Supplies the data for a word study card: it highlights the word inside an example sentence,
 * plays the game model's audio, and flips the word's expert and star flags.
 */
package com.welrinix.lib.game.ui.game.play.card.study.word;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayer;

public class FlashcardStudyWordViewModel extends BaseGameViewModel {

    public SpannableString highlightExample(String source) {
        if (getExercise().getFcWord().exampleSentence == null || getExercise().getFcWord().exampleSentence.size() < 1) {
            return null;
        }

        int start = ArticleUtils.indexOf(source.toLowerCase(), getExercise().getFcWord().word.toLowerCase());
        SpannableString result = new SpannableString(source);
        if (start != -1) {
            result.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorPrimary)),
                    start, getExercise().getFcWord().word.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new StyleSpan(Typeface.BOLD), start, getExercise().getFcWord().word.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getExercise().getGameModel().audio, this);
    }

    @Override
    public boolean canPlayAudio() {
        // Always true here, unlike the sentence card, which checks for empty audio first.
        return true;
    }

    public void toggleExpert() {
        getExercise().getFcWord().setExpert(!getExercise().getFcWord().isExpert());
    }

    public void toggleStar() {
        getExercise().getFcWord().setStar(!getExercise().getFcWord().isStar());
    }
}
