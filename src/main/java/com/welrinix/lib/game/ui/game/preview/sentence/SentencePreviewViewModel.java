/*
 * Passes each audio URL straight to the base preview view model's playback.
 */
package com.welrinix.lib.game.ui.game.preview.sentence;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class SentencePreviewViewModel extends BaseGamePreviewViewModel {
    public void playAudio(String url) {
        super.playAudio(url);
    }
}
