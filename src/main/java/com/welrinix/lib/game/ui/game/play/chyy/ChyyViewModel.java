/*
 * Handles a Chyy choice by storing the picked option in the shared model. When the model allows a
 * commit, it then marks the exercise answered (state 3), shows the hint and plays the exercise
 * audio.
 */
package com.welrinix.lib.game.ui.game.play.chyy;

import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayer;

public class ChyyViewModel extends BaseGameViewModel {
    public void inputMine(String option) {
        getExercise().getChyy().setMine(option);
        commitState();
    }


    @Override
    public void commitState() {
        // Nothing changes unless the model reports isShowCommit, so a stored choice can stay
        // unsubmitted.
        if (getExercise().getChyy().isShowCommit()) {
            getExercise().getChyy().setShowHint(true);
            getExercise().getChyy().setState(3);
            playAudio();
        }
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getExercise().getChyy().audio, this);
    }

    public void showHint() {
        getExercise().getChyy().setShowHint(true);
    }
}
