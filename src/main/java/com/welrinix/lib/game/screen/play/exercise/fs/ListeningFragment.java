/*
 * Runs a listening exercise: an audio view plays the exercise audio while an options view collects
 * one answer per question, and both write into the shared state returned by getExercise().getFs().
 * The options stay disabled until playback first starts. The player listener then marks the
 * exercise started, and on end or error it copies times into the record count. updateFinishState
 * joins the two conditions: the exercise is finished only when every question has a non-empty
 * answer and the record count equals times. The visibility callbacks pause the audio, and resume
 * it only for a started exercise that has not yet reached that count.
 */
package com.welrinix.lib.game.screen.play.exercise.fs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.databinding.ListeningFragmentBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.PlayListener;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.util.GameEvents;

/**
 * Represents a play of fs.
 */
public class ListeningFragment extends BaseGameFragment<ListeningFragmentBinding> implements PlayListener {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_fs;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Resumes only a started exercise whose audio has not yet been recorded as done; once the
        // end or error handler sets the record count equal to times, coming back to the fragment
        // leaves the audio stopped.
        if (getExercise().getFs().isStart() && (getExercise().getFs().times != getExercise().getFs().getRecordTimes())) {
            getBinding().audioView.resume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        getBinding().audioView.pause();
    }

    public void onClick(View view) {
        // Only the commit button id is handled; any other view reaching this handler does nothing.
        if (view.getId() == GameViewIds.fab_commit) {
            startPlayback();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a game model there is no exercise to bind, so the view model is never set and
        // bindOptions never runs.
        if (getGameModel() == null) {
            return;
        }
        getBinding().setViewModel(this);
        bindOptions();
    }

    private void bindOptions() {
        getBinding().optionsView.setOptions(getExercise().getFs().exercises);
        // Each selection writes the answer into the exercise at the index the options view
        // reports, then re-evaluates whether the exercise is finished.
        getBinding().optionsView.setOnSelectedChangeListener((index, selectedResult) -> {
            getExercise().getFs().exercises.get(index).setMine(selectedResult);
            updateFinishState();
        });
        // Options are locked until audio has started, so no answer can be given before listening;
        // if the start flag is already set, they are enabled at once.
        getBinding().optionsView.setEnabled(getExercise().getFs().isStart());

        getBinding().audioView.loadFrom(getExercise().getFs().audio_fs, getExercise().getFs().times, new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Clearing the hint flag makes this block run only on the first play request; that
                // request marks the exercise started, scrolls to the top and unlocks the options.
                if (playWhenReady && getExercise().getFs().isShowHint()) {
                    getExercise().getFs().setShowHint(false);
                    getExercise().getFs().setStart(true);
                    getBinding().scrollView.scrollTo(0, 0);
                    getBinding().optionsView.setEnabled(true);
                    GameEvents.postFlag(false);
                }
                // 4: playback has ended
                if (!playWhenReady && playbackState == 4) {
                    // Setting the record count equal to times is what lets updateFinishState
                    // report finished, and it also stops onVisible from resuming the audio.
                    getExercise().getFs().setRecordTimes(getExercise().getFs().times);
                    updateFinishState();
                    GameEvents.postFlag(true);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // An error is handled like a finished playback, so audio that cannot play does not
                // keep the exercise from being finished.
                showToast(error.getMessage());
                getExercise().getFs().setRecordTimes(getExercise().getFs().times);
                updateFinishState();
                GameEvents.postFlag(true);
            }

            @Override
            public void onSeekProcessed() {
                // This and the remaining callbacks only delegate to the interface defaults.
                Player.EventListener.super.onSeekProcessed();
            }

            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }
        });
    }

    @Override
    public void scrollToResult(long time) {
        // Maps the time to an option index and asks the options view for the height above that
        // option, then scrolls there when the height arrives; the null check skips the scroll if
        // the options view is gone by then.
        int position = ArticleUtils.findPosition(getExercise().getFs().exercises, time);
        getBinding().optionsView.requestHeightBefore(position, scrollY -> {
            if (getBinding().optionsView != null) {
                getBinding().scrollView.scrollTo(0, scrollY);
            }
        });
    }

    private void updateFinishState() {
        // The first unanswered question exits early with finished set to false; otherwise finished
        // needs the record count to equal times, so three answered questions before the audio ends
        // still give false.
        stopPlayback();
        for (OptionExerciseBean optionExercise : getExercise().getFs().exercises) {
            if (TextUtils.isEmpty(optionExercise.getMine())) {
                getExercise().getFs().setFinish(false);
                return;
            }
        }

        getExercise().getFs().setFinish(getExercise().getFs().times == getExercise().getFs().getRecordTimes());
    }

}
