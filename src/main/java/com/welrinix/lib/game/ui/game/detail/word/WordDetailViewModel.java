/*
 * Exposes a single action that plays the given audio path through the inherited playAudio method.
 */
package com.welrinix.lib.game.ui.game.detail.word;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class WordDetailViewModel extends BaseGamePreviewViewModel {
    public void playWord(String audioPath) {
        playAudio(audioPath);
    }
}
