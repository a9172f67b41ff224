/*
 * Runs a sentence-fill exercise: a keyboard types into the blanks of a rich text view. Every edit
 * copies the blank texts into the exercise's mineList and sets commit enabled from isFinish. After
 * commit, onStateStopped colors each blank by correctness and, in state 3, shows either the video
 * view or the game view, with a hint for a wrong answer. The static ParseBean flags isEnd and
 * isAudioPlayEnd are reset when the view is created and read later. A one-second timer polls
 * isAudioPlayEnd.
 */
package com.welrinix.lib.game.screen.play.exercise.sf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.AnalysisBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Represents a play of sf.
 */
public class SentenceFillFragment extends BaseGameFragment<AnalysisBindingBase> implements VtKeyboardView.KeyboardInputListener {

    /**
     * Colors for right and wrong blanks, resolved in onViewCreated before onStateStopped uses
     * them.
     */
    private int primaryColor;
    private int errorColor;
    /**
     * Polling timer created by onStateStopped; onDestroyView cancels and clears it so no task
     * outlives the view.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sf;
    }

    @Override
    public void onStart() {
        super.onStart();
        // isEnd is a static flag shared through ParseBean; if it is already set when the fragment
        // starts, the hint is not shown again.
        if (ParseBean.isEnd) {
            getBinding().hintView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        getBinding().setViewModel(this);
        // Resets the shared static flags so results from an earlier exercise do not decide the
        // hint here.
        ParseBean.isEnd = false;
        ParseBean.isAudioPlayEnd = false;
        primaryColor = ResourceUtils.getColor(R.color.colorAccent);
        errorColor = ResourceUtils.getColor(R.color.game_text_error);
        getBinding().videoView.setOptionData(getExercise().getSf().parse);
        getBinding().game.setOptionData(getExercise().getSf().parse);
        // Tapping any blank opens the keyboard, and the close button hides it again.
        getBinding().richTextView.setOnBlankClickListener(new RichUnderLineTextView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int index) {
                getBinding().keyboardLayout.container.setVisibility(View.VISIBLE);
            }

        });
        getBinding().keyboardLayout.close.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           getBinding().keyboardLayout.container.setVisibility(View.GONE);

                                       }
                                   }
        );

    }

    private void syncMineList() {
        // Commit follows isFinish after every edit, so deleting a character can disable it again.
        getExercise().getSf().mineList = getBinding().richTextView.getBlankText();
        getExercise().getSf().setCommitEnabled(getExercise().getSf().isFinish());
    }

    @Override
    public void append(char c) {
        String s = String.valueOf(c);
        // Spaces are dropped, so a blank never receives a space character.
        if (TextUtils.equals(" ", s)) {
            return;
        }
        getBinding().richTextView.insertIntoBlank(s);
        syncMineList();
    }

    @Override
    public void onBackspace() {
        getBinding().richTextView.deleteLastChar();
        syncMineList();
    }

    @Override
    public void onDone() {
        // Done commits only when commit is both shown and enabled; otherwise it moves the cursor
        // to the next blank.
        if (getExercise().getSf().isShowCommit() && getExercise().getSf().isCommitEnabled()) {
            commitState();
        } else {
            getBinding().richTextView.moveToNextBlank();
        }
    }

    public void commitState() {
        getExercise().getSf().changeStateCommit();
    }

    @Override
    public void onStateStopped() {
        BindingAdapters.setRichText(getBinding().richTextView, getExercise().getSf().getRichText());
        // The static ParseBean.isRight is overwritten for each blank, so after the loop it holds
        // the last blank's result.
        for (int i = 0; i < getExercise().getSf().mineList.size(); i++) {
            boolean isRight = getExercise().getSf().isRight(i);
            isRight = (ParseBean.isRight = isRight);
            getBinding().richTextView.setBlankTextColor(isRight ? primaryColor : errorColor, i);
            getBinding().richTextView.setUnderLineColor(isRight ? primaryColor : errorColor, i);
        }
        getBinding().richTextView.invalidate();
        // The hint appears only for a wrong answer whose analysis has not finished. With no video,
        // the analysis audio must also be non-empty and not yet ended. With a video, isEnd must
        // still be false.
        if (getBinding().getSfModel().getState() == 3) {
            if (getBinding().getSfModel().parse != null) {
                if (TextUtils.isEmpty(getExercise().getSf().parse.video)) {
                    getBinding().videoView.setVisibility(View.GONE);
                    getBinding().game.setVisibility(View.VISIBLE);
                    if (!getExercise().getSf().parse.audio.equals("") && !ParseBean.isAudioPlayEnd && !getExercise().getSf().isRight()) {
                        getBinding().hintView.setVisibility(View.VISIBLE);
                    }
                } else {
                    getBinding().videoView.setVisibility(View.VISIBLE);
                    if (!ParseBean.isEnd && !getExercise().getSf().isRight()) {
                        getBinding().hintView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Cancels any earlier timer before scheduling a new one, so repeated stops leave a single
        // polling task.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        // Hides the hint once the analysis audio has finished playing.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                com.welrinix.lib.game.bean.ParseBean parse = getBinding().getSfModel().parse;
                if (ParseBean.isAudioPlayEnd) {
                    // The task runs on the timer thread, so the visibility change is posted to the
                    // view.
                    getBinding().hintView.post(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().hintView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        // Checks once a second after a one-second delay, and keeps running until the timer is
        // cancelled.
        timer.schedule(timerTask, 1000, 1000);

    }

    public void stopAudioAndFinish() {
        // Calls the inherited startPlayback, then stops the shared audio player.
        startPlayback();
        AudioPlayer.getInstance().stop();
    }
}
