/*
 * Writes typed blank answers into the shared TbModel and keeps its commit flag in step;
 * commitState finishes directly.
 */
package com.welrinix.lib.game.ui.game.play.tb;

import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

public class TbViewModel extends BaseGameViewModel{

    private TbModel getTbModel() {
        return getExercise().getTb();
    }

    /**
     * Overwrites the answer at the given articleOption index, then enables commit only when
     * TbModel.isFinish reports true.
     */
    void recordAnswer(int currentFocusPosition, String currentBlankText) {
        getTbModel().articleOption.get(currentFocusPosition).mine = currentBlankText;
        getTbModel().setCommitEnabled(getTbModel().isFinish());
        releaseResources();
    }

    @Override
    public void commitState() {
        finish();
    }
}
