/*
 * Holds the actions for the listening-choice exercise. submitAnswer stores the chosen option on
 * the WqModel, then commitState moves the model to state 3 and plays its audio, but only when the
 * model reports that the commit can be shown. playAudioWithState plays the same audio and
 * publishes true or false to the LiveData the fragment observes. playAudio passes this view model
 * as the listener instead, so it leaves that flag unchanged.
 */
package com.welrinix.lib.game.ui.game.play.wq;

import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

public class WqViewModel extends BaseGameViewModel {

    /**
     * Stays unset until the first playback callback arrives; the fragment reads null as not
     * playing.
     */
    private MutableLiveData<Boolean> playing = new MutableLiveData<>();

    private WqModel getWqModel() {
        return getExercise().getWq();
    }

    /**
     * The answer is stored before commitState so the state change sees it. If isShowCommit is
     * false, the answer stays stored but neither the state nor the audio changes.
     */
    public void submitAnswer(String mine) {
        getExercise().getWq().setMine(mine);
        commitState();
    }

    @Override
    public void commitState() {
        if (getWqModel().isShowCommit()) {
            getWqModel().setState(3);
            playAudio();
        }
    }

    @Override
    public boolean canPlayAudio() {
        // Audio is allowed only in game modes 1, 3 and 4.
        return (getExercise().gameInfo.mode == 1
            || getExercise().gameInfo.mode == 3
            || getExercise().gameInfo.mode == 4);
    }

    MutableLiveData<Boolean> getPlaying() {
        return playing;
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getWqModel().audio, this);
    }

    public void playAudioWithState(){
        AudioPlayer.getInstance().play(getWqModel().audio, new AudioPlayAdapter() {
            @Override
            public void onPause(String key) {
                playing.setValue(false);
            }

            @Override
            public void onComplete(String key) {
                playing.setValue(false);
            }

            @Override
            public void onPlay(String key) {
                playing.setValue(true);

            }
        });

    }
}
