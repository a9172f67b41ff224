package com.welrinix.lib.game.ui.game.preview.pl;

import android.text.TextUtils;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class PlPreviewViewModel extends BaseGamePreviewViewModel {
    public void playAudio(String url) {

        // Tapping the audio that is already current does nothing, so it does not restart.
        if (TextUtils.equals(url, audioState.get())) {
            return;
        }
        audioState.set(url);
        // PlPreviewFragment.onEvent matches this exact type string.
        postEventWithData("game_pl_start_audio", url);
    }
}
