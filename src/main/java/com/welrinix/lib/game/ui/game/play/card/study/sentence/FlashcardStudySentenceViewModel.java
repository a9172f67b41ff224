/*
 * Backs the sentence study card: audio counts as playable only when the game model's audio value
 * is non-empty, playing sends that value to the shared player, and the star toggle flips the
 * sentence's flag.
 */
package com.welrinix.lib.game.ui.game.play.card.study.sentence;

import android.text.TextUtils;

import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayer;

public class FlashcardStudySentenceViewModel extends BaseGameViewModel {

    @Override
    public boolean canPlayAudio() {
        return !TextUtils.isEmpty(getExercise().getGameModel().audio);
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getExercise().getGameModel().audio, this);
    }

    public void toggleStar() {
        getExercise().getFcSentence().setStar(!getExercise().getFcSentence().isStar());
    }
}
