/*
 * Runs a fill-in-the-sentence exercise: a list of blanks the user fills by choosing options, plus
 * an audio clip that must start before answering is allowed. All state lives in the fill-sentence
 * data from getExercise().getFs(): the start and hint flags, the answer for each item, the
 * required play count times and the recorded count. The first playback enables the list, and
 * playback end or an error copies times into the recorded count and posts a flag event. The
 * exercise counts as finished only when every item has a non-empty answer and the recorded count
 * equals times.
 */
package com.welrinix.lib.game.ui.game.play.fillsentence;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.FillSentenceBinding;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.GameCallback;

public class FillSentenceFragment extends BaseGameFragment<FillSentenceBinding>
        implements GameCallback {

    @Override
    protected int getLayoutId() {
        return GameResources.GameLayouts.game_fragment_fs;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a game model, neither the callback nor the data is bound, so the view stays
        // empty.
        if (getGameModel() == null)
            return;

        getBinding().setCallback(this);

        bindData();
    }

    private void bindData() {
        // exercise view
        getBinding().exerciseView.setExercises(getExercise().getFs().exercises);
        getBinding().exerciseView.setOnSelectedChangeListener((position, text) -> {
            saveAnswer(position, text);
        });
        // Answers stay locked until the audio has started once; the saved start flag restores this
        // when the view is recreated.
        getBinding().exerciseView.setEnabled(getExercise().getFs().isStart());

        // voice button
        getBinding().voiceButton.load(getExercise().getFs().audio_fs, getExercise().getFs().times, new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean isPlaying, int playbackState) {
                // Only the first play while the hint is showing gets here, because clearing the
                // hint flag makes later play events skip this block.
                if (isPlaying && getExercise().getFs().isShowHint()) {
                    getExercise().getFs().setShowHint(false);
                    getExercise().getFs().setStart(true);
                    getBinding().scrollView.scrollTo(0, 0);
                    getBinding().exerciseView.setEnabled(true);
                    GameEvents.postFlag(false);
                }

                // 4: playback ended
                if (!isPlaying
                        && playbackState == 4) {
                    // Marking the full count as played lets updateFinishState report completion if
                    // every blank is already filled.
                    getExercise().getFs().setRecordTimes(getExercise().getFs().times);
                    updateFinishState();
                    GameEvents.postFlag(true);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                showHint(error.getMessage());
                // An error is handled like a finished playback, so the exercise can still be
                // completed.
                getExercise().getFs().setRecordTimes(getExercise().getFs().times);
                updateFinishState();
                GameEvents.postFlag(true);
            }
        });
    }

    private void saveAnswer(int position, String text) {
        getExercise().getFs().exercises.get(position).setMine(text);
        updateFinishState();
    }

    private void updateFinishState() {
        // Playback stops on every call, so picking an answer also interrupts the audio.
        stopPlayback();
        for (OptionExerciseBean item : getExercise().getFs().exercises) {
            // One blank answer is enough: with three items where the second is empty, the result
            // is false whatever the play count.
            if (TextUtils.isEmpty(item.getMine())) {
                getExercise().getFs().setFinish(false);
                return;
            }
        }
        getExercise().getFs().setFinish(
                getExercise().getFs().times
                        == getExercise().getFs().getRecordTimes());
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Resumes only after the audio has started and the required count isn't reached yet, for
        // example times 2 and recordTimes 1.
        if (getExercise().getFs().isStart()
                && getExercise().getFs().times
                != getExercise().getFs().getRecordTimes()) {
            getBinding().voiceButton.resume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        getBinding().voiceButton.pause();
    }

    public void onCommitClick(View view) {
        if (view.getId() == GameResources.ViewIds.fab_commit) {
            startPlayback();
        }
    }

    @Override
    public void onPositionChanged(int id) {
        // The option id is turned into a list index; scrollToItem then reports a y offset, which
        // is applied to the outer scroll view.
        int position = ExerciseUtils.indexOfOptionById(getExercise().getFs().exercises, id);
        getBinding().exerciseView.scrollToItem(position,
                scrollY -> scrollToY(scrollY));
    }

    private void scrollToY(int scrollY) {
        if (getBinding().exerciseView != null) {
            getBinding().scrollView.scrollTo(0, scrollY);
        }
    }
}
