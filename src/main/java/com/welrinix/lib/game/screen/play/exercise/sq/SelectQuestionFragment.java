/*
 * Runs a single-choice question: the options view shows the one option bean from
 * getExercise().getSq(). A selection stores the answer at once, moves the exercise to state 3 and
 * records correctness in the static ParseBean.isRight. For a wrong answer with analysis audio or
 * video, commit stays disabled, and a one-second timer re-enables it once ParseBean.isAudioPlayEnd
 * is set. onStart re-enables commit when isEnd is set and an answer exists. Pause, destroy and
 * stopTimer stop the shared audio player or the timer.
 */
package com.welrinix.lib.game.screen.play.exercise.sq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.OptionsBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Represents a play of sq.
 */
public class SelectQuestionFragment extends BaseGameFragment<OptionsBinding> {

    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sq;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        // The binding receives the fragment and the option bean; onStart treats a null item as the
        // sign that this setup never ran.
        getBinding().setFragment(this);
        getBinding().setItem(getExercise().getSq().getOptionBean());
        getBinding().optionsView.setShowIndex(false);
        getBinding().optionsView.setOption(getExercise().getSq().getOptionBean());
        getBinding().optionsView.setOnSelectedChangeListener(new OptionsView.OnSelectedChangeListener() {
            @Override
            public void onSelectedChanged(int index, String selectedResult) {
                // Clears the static flags so a new selection waits for the analysis again.
                ParseBean.isEnd = false;
                ParseBean.isAudioPlayEnd = false;
                getExercise().getSq().getOptionBean().setMine(selectedResult);
                getExercise().getSq().setState(3);
                ParseBean.isRight = (getExercise().getSq().isRight());

                // A wrong answer keeps commit disabled until the analysis has been played.
                if (getBinding().getItem().parse != null) {
                    // Audio is checked first: a wrong answer with non-empty audio disables commit.
                    // Otherwise a non-null, non-empty video does the same for a wrong answer.
                    // Every other case, including a right answer, enables commit.
                    if (!getBinding().getItem().parse.audio.equals("") && !getExercise().getSq().isRight()) {
                        getExercise().getSq().setCommitEnabled(false);
                    } else if (getBinding().getItem().parse.video != null) {
                        if (!getBinding().getItem().parse.video.equals("") && !getExercise().getSq().isRight()) {
                            getExercise().getSq().setCommitEnabled(false);
                        } else {
                            getExercise().getSq().setCommitEnabled(true);
                        }
                    } else {
                        getExercise().getSq().setCommitEnabled(true);
                    }
                } else {
                    getExercise().getSq().setCommitEnabled(true);
                }
                // Cancels the previous selection's timer so only one poll runs.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        com.welrinix.lib.game.bean.ParseBean parse = getBinding().getItem().parse;

                        // Once the audio has ended, commit is enabled and the timer cancels
                        // itself, so polling stops at that point.
                        if (ParseBean.isAudioPlayEnd) {
                            getExercise().getSq().setCommitEnabled(true);
                            timer.cancel();
                        }
                    }
                };
                timer.schedule(timerTask, 1000, 1000);

            }
        });
    }

    @Override
    public void onStateStopped() {
        if (getExercise().getSq().isShowCommit()) {
            // Marks the answer on the options only when commit is shown.
            getBinding().optionsView.setOptionWithAnswer(getExercise().getSq().getOptionBean());
        }
    }

    @Override
    public void onStateIdle() {
        getBinding().optionsView.setOption(getExercise().getSq().getOptionBean());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getBinding().getItem() == null) {
            return;
        }
        com.welrinix.lib.game.bean.ParseBean parse = getBinding().getItem().parse;
        // Coming back after the analysis has ended re-enables commit if the stored answer is not
        // the empty string.
        if (ParseBean.isEnd && !"".equals(getBinding().getItem().getMine())) {
            getExercise().getSq().setCommitEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared audio player whenever the fragment pauses.
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public void stopTimer() {
        // Stops the audio, calls the inherited startPlayback and cancels the polling timer.
        AudioPlayer.getInstance().stop();
        startPlayback();
        timer.cancel();
    }

}
