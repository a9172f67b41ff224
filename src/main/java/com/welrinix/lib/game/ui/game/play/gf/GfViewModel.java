/*
 * Holds what both Gf input modes share: the finished flag, the letter test, submit, and audio
 * playback of the exercise's Gf model. Subclasses supply keyboard handling and buildSpannable.
 * commitState runs the base commit first and then plays the audio.
 */
package com.welrinix.lib.game.ui.game.play.gf;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;

import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.media.audio.AudioPlayer;

public abstract class GfViewModel extends BaseGameViewModel implements VtKeyboardView.KeyboardInputListener {

    /**
     * Observable so bound views update; of the classes here, only the dictation subclass sets it,
     * in onComplete.
     */
    public ObservableBoolean finished = new ObservableBoolean(false);

    @Override
    public void commitState() {
        super.commitState();

        playAudio();
    }

    /**
     * True for any char that is not an ASCII letter, so digits and '_' also count as non-letters.
     */
    protected boolean isNotLetter(char c) {
        return !String.valueOf(c).matches("[a-zA-Z]");
    }

    @Override
    public void submit() {
        finish();
    }

    protected GfModel getGfModel() {
        return getExercise().getGf();
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getGfModel().audio, this);
    }

    /**
     * Does nothing by default; the dictation subclass overrides it.
     */
    public void onComplete() {

    }

    public abstract SpannableStringBuilder buildSpannable();
}
