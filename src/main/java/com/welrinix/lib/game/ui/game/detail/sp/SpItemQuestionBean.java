package com.welrinix.lib.game.ui.game.detail.sp;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

/**
 * The header row of one question of the listen-and-choose-a-picture detail: its text, and its
 * audio (answer), which plays when the row is chosen. question holds the audio playing now; it is
 * shared by every row, so that only the row whose audio plays shows as playing.
 */
public class SpItemQuestionBean {

    private static final ObservableField<String> PLAYING = new ObservableField<>();

    public final String text;
    public final String answer;
    public final ObservableField<String> question = PLAYING;

    public SpItemQuestionBean(String text, String answer) {
        this.text = text;
        this.answer = answer;
    }

    public void chooseItem(String audio) {
        if (TextUtils.isEmpty(audio)) {
            return;
        }
        question.set(audio);
        AudioPlayer.getInstance().play(audio, new AudioPlayAdapter() {
            @Override
            public void onComplete(String url) {
                question.set(null);
            }

            @Override
            public void onPause(String url) {
                question.set(null);
            }

            @Override
            public void onError2(Exception e) {
                question.set(null);
            }
        });
    }
}
