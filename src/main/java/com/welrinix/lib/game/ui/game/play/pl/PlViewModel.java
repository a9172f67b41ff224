/*
 * Playback logic for the listening exercise; the view model is the AudioPlayer callback for every
 * clip it starts. onPlay, onPause, onComplete and onError2 keep the PlModel's play flag, progress
 * and current index in step and post PlPlayStateEvent on the event bus. During the first listen,
 * togglePlay plays the remaining clips as one list and page swipes play nothing. finishFirstListen
 * ends that phase and enables commit once every clip has been played, or at once after a playback
 * error.
 */
package com.welrinix.lib.game.ui.game.play.pl;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.welrinix.lib.core.tool.MessagePreferences;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.pager.PageSelectListener;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

public class PlViewModel extends BaseGameViewModel implements PageSelectListener {

    /**
     * Starts true and is cleared on the first onPlay.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    private PlModel getPlModel() {
        return getExercise().getPl();
    }

    /**
     * Linear search by audio path: on duplicates the first match wins, and it returns -1 when
     * nothing matches, which onPlay then stores as the current index.
     */
    private int indexOfAudio(String audio) {
        for (int i = 0; i < getPlModel().optionPl.size(); i++) {
            if (TextUtils.equals(audio, getPlModel().optionPl.get(i).audio)) {
                return i;
            }
        }
        return -1;
    }

    public void play(PlOptionBean playModel) {
        // playAt skips the call when the player already holds this clip's path, so tapping the
        // current row does not restart it.
        playAt(playModel, 0);
    }

    @Override
    public void onPlay(String audio) {
        loading.set(false);
        getPlModel().setCurrentAudioIndex(indexOfAudio(audio));
        getPlModel().setPlay(true);
        EventBus.getInstance().post(new PlPlayStateEvent(true));
        // The fragment restarts its five-second auto-hide timer on this event.
        postEvent("game_pl_start_time_hint");
    }

    @Override
    public void onPause(String audio) {
        super.onPause(audio);
        getPlModel().setPlay(false);
        EventBus.getInstance().post(new PlPlayStateEvent(false));
    }

    @Override
    public void onError2(Exception e) {
        showHint(e.getMessage());
        EventBus.getInstance().post(new PlPlayStateEvent(false));
        getPlModel().setPlay(false);
        getPlModel().setCurrentProgress(0);

        // On error every option is marked played and the first listen ends without the played
        // check, so a failing clip cannot block commit.
        for (PlOptionBean playModel : getPlModel().optionPl) {
            playModel.setPlayed(true);
        }

        finishFirstListen(false);

    }

    @Override
    public void onProgress(String audio, int currentPosition, int totalDuration) {
        getPlModel().setCurrentProgress(currentPosition);
    }

    @Override
    public void onComplete(String audio) {
        EventBus.getInstance().post(new PlPlayStateEvent(false));
        getPlModel().setPlay(false);
        getPlModel().setCurrentProgress(0);
        // Every option with this path is marked, duplicates included.
        for (PlOptionBean option : getPlModel().optionPl) {
            if (TextUtils.equals(audio, option.audio)) {
                option.setPlayed(true);
            }
        }

        finishFirstListen(true);
    }

    private void finishFirstListen(boolean check) {
        if (getPlModel().isFirst()) {
            // With check true, the method returns unless every option is played. For example, with
            // three clips and two played the first-listen phase stays; after the third completes,
            // commit turns on.
            if (check) {
                for (PlOptionBean playModel : getPlModel().optionPl) {
                    if (!playModel.isPlayed()) {
                        return;
                    }
                }
            }
            getPlModel().setCommitEnabled(true);
            getPlModel().setFirst(false);
            // The hint follows only a normal finish, not an error, and is skipped once the user
            // has opted out in the fragment's dialog.
            if (check) {
                if (!MessagePreferences.getPreferences().getBoolean("pl_dont_need_hint", false)) {
                    postEvent("game_pl_show_dialog_hint");
                }
            }
        }
    }

    @Override
    public void commitState() {
        finish();
    }


    @Override
    public void onPageSelected(int position) {
        // During the first listen, swiping the pager starts no clip; afterwards each selected page
        // plays its own audio from the start.
        if (!getPlModel().isFirst()) {
            AudioPlayer.getInstance().play(getPlModel().optionPl.get(position).audio, this);
        }
    }

    public void togglePlay() {
        if (getPlModel().isPlay()) {
            AudioPlayer.getInstance().stop();
        } else {
            int index = getPlModel().getCurrentAudioIndex();

            // Plays from the current clip to the end as one list, starting at the stored progress;
            // for example, index 2 of five clips queues clips 2 to 4.
            if (getPlModel().isFirst()) {
                List<String> paths = new ArrayList<>();
                for (PlOptionBean model : getPlModel().optionPl) {
                    paths.add(model.audio);
                }
                AudioPlayer.getInstance().playListFrom(paths.subList(index, paths.size()), this,
                        getPlModel().getCurrentProgress());
            } else {
                // After the first listen only the current clip resumes from its stored progress;
                // if the player already holds this path, playAt does nothing.
                playAt(getPlModel().optionPl.get(index), getPlModel().getCurrentProgress());
            }
        }
    }

    private void playAt(PlOptionBean option, int position) {
        if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), option.audio)) {
            AudioPlayer.getInstance().playFrom(option.audio, this, position);
        }
    }

    public void toggleEnglishType() {
        getExercise().getPl().setEnglishType(!getExercise().getPl().isEnglishType());
    }
}
