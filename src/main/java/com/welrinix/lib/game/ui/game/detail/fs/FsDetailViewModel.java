/*
 * Holds playback state for the fs detail screen as observable fields and implements the seek bar's
 * progress callback. When the user moves the bar while the shared AudioPlayer is playing, the fs
 * audio restarts from the chosen value. Otherwise only progress moves. The inner adapter receives
 * player callbacks and writes playing, progress and the model's duration back, each position and
 * duration divided by 1000.
 */
package com.welrinix.lib.game.ui.game.detail.fs;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.widget.SeekBar;

import com.welrinix.lib.game.bean.game.FsModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

public class FsDetailViewModel extends BaseGamePreviewViewModel implements SeekBarBindingAdapter.OnProgressChanged {

    public ObservableInt progress = new ObservableInt(0);
    public ObservableBoolean playing = new ObservableBoolean(false);
    public ObservableField<FsModel> model = new ObservableField<>();

    private MyAudioPlayAdapter audioPlayAdapter = new MyAudioPlayAdapter();

    public void setModel(FsModel model) {
        this.model.set(model);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        // Returns early until setModel has supplied a model, so seek bar changes before then are
        // ignored.
        FsModel model = this.model.get();
        if (model == null) return;
        // Only user-made changes act; changes with fromUser false do nothing.
        if (fromUser) {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().playFrom(model.audio_fs, audioPlayAdapter, progressValue);
            } else {
                progress.set(progressValue);
            }
        }
    }

    private class MyAudioPlayAdapter extends AudioPlayAdapter {

        @Override
        public void onPlay(String path) {
            playing.set(true);
        }

        @Override
        public void onProgress(String path, int position, int duration) {
            // Integer division truncates: a duration of 65432 is stored as 65 and a position of
            // 1999 becomes 1.
            model.get().setDuration(duration / 1000);
            progress.set(position / 1000);
        }

        @Override
        public void onPause(String path) {
            playing.set(false);
        }

        @Override
        public void onComplete(String path) {
            // On completion progress goes back to 0 and playing is cleared, so the next start
            // begins from the beginning of the bar.
            progress.set(0);
            playing.set(false);
        }
    }
}
