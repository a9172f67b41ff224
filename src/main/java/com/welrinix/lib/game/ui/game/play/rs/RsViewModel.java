/*
 * Applies the commit rules for the drag-order game to the exercise's RsModel, which the fragment
 * also returns as its game model.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayer;

public class RsViewModel extends BaseGameViewModel {

    private RsModel getRsModel() {
        return getExercise().getRs();
    }

    @Override
    public void commitState() {
        super.commitState();
        if (getRsModel().isRight()) {
            // Finishing is scheduled only for a correct order.
            scheduleFinish(3);
        }
    }

    void checkCommit() {
        // Drag finishes are ignored while no commit is shown.
        if (!getRsModel().isShowCommit()) {
            return;
        }
        if (getRsModel().isRight() && getRsModel().isCommitEnabled()) {
            commitState();
        }
    }

    void updateCommitState() {
        getRsModel().changeStateCanCommit();
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getRsModel().audio, this);
    }

    @Override
    public boolean canPlayAudio() {
        return true;
    }
}
