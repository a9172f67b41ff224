/*
 * A preview view model whose submitAnswer simply plays the given audio through the inherited
 * playAudio.
 */
package com.welrinix.lib.game.ui.game.detail.oral;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class OralDetailViewModel extends BaseGamePreviewViewModel {

    public void submitAnswer(String audioFs) {
        playAudio(audioFs);
    }
}
