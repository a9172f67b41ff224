/*
 * Commits a match game at most once: only when the exercise's match model reports finished does it
 * set the flag and schedule finishing with 1.
 */
package com.welrinix.lib.game.ui.game.play.mg;

import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

public class MgViewModel extends BaseGameViewModel {

    private boolean finished = false;


    @Override
    public void commitState() {
        if (finished) {
            return;
        }
        if (getExercise().getMg().isFinish()) {
            finished = true;
            scheduleFinish(1);
        }
    }

}
