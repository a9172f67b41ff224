/*
 * Plays an audio URL through the shared AudioPlayer and mirrors playback in audioState: it holds
 * the URL while that clip plays and an empty string once it is paused or finished, so bound views
 * can compare it with their own URL.
 */
package com.welrinix.lib.game.ui.game.preview.base;

import androidx.databinding.ObservableField;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

public class BaseGamePreviewViewModel extends BaseViewModel {
    public ObservableField<String> audioState = new ObservableField<>("");

    public void playAudio(String url) {
        AudioPlayer.getInstance().play(url, new AudioPlayAdapter() {
            @Override
            public void onPlay(String url) {
                audioState.set(url);
            }

            @Override
            public void onPause(String url) {
                audioState.set("");
            }

            @Override
            public void onComplete(String url) {
                audioState.set("");
            }


        });
    }
}
