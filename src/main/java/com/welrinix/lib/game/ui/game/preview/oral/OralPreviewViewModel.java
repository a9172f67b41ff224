/*
 * Forwards audio playback requests, URL unchanged, to the base preview view model.
 */
package com.welrinix.lib.game.ui.game.preview.oral;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class OralPreviewViewModel extends BaseGamePreviewViewModel {
    public void playAudio(String url) {
        super.playAudio(url);
    }
}
