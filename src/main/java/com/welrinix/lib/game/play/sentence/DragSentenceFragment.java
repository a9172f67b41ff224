/*
 * Runs a sentence-building exercise in which words are dragged into order on a board that can be
 * turned 90 degrees. Orientation is kept in static fields on HomeworkPlayActivity and
 * AiHomeworkPlayActivity; onViewCreated reads them after layout to set up the board,
 * toggleOrientation flips them, and onDestroyView clears only spokenGrade and extraInfo, so
 * orientation outlives this view. Drag events mark the exercise committable and store the
 * learner's sentence. A matching sentence, or a single stored answer at start, calls
 * startHideTimer. That timer shows a parse tip while the static ParseBean end flags are false and
 * hides it once either turns true. stopTimer resets those flags and cancels the timer.
 */
package com.welrinix.lib.game.play.sentence;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.JustifyContent;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.GameFragmentFcBinding;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.game.play.b.FallingCloudsAdapter;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.widget.drag.DragCallback.OnDragFinishListener;
import com.welrinix.lib.game.widget.drag.DragCallback.OnDragStartListener;

import java.util.Timer;
import java.util.TimerTask;

public class DragSentenceFragment extends BaseGameFragment<GameFragmentFcBinding> {
    /**
     * Created in onViewCreated and set on dragView again whenever the board returns to vertical.
     */
    private FallingCloudsAdapter dragAdapter;
    /**
     * Replaced on each startHideTimer call and cancelled by stopTimer and onDestroyView.
     */
    private Timer hideTimer;
    private TimerTask hideTimerTask;

    /**
     * Moves the commit state on and copies correctness into the static ParseBean.isRight before
     * any timer work. The tip is shown only when the answer is wrong, a parse exists, video or
     * audio is non-empty, and neither end flag is set yet.
     */
    public void startHideTimer() {
        if (getExercise().getFc().isShowCommit()) {
            getExercise().getFc().changeStateCommit();
        }
        if (getExercise().getFc().isRight()) {
            ParseBean.isRight = true;
        } else {
            ParseBean.isRight = false;
        }
        // Any earlier timer is cancelled first, so at most one polling task from this fragment
        // runs at a time.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new Timer();
        if (!getExercise().getFc().isRight() && getExercise().getFc().parse != null) {
            if (getExercise().getFc().parse.video.equals("") && getExercise().getFc().parse.audio.equals("")) {

            } else {
                if (!ParseBean.isEnd && !ParseBean.isAudioPlayEnd) {
                    getBinding().answerLayout.setVisibility(View.GONE);
                    getBinding().parseTip.setVisibility(View.VISIBLE);

                    // checks every second whether the analysis media has finished, then hides the tip
                    hideTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's thread, so each view change is posted to
                            // parseTip to run on the UI thread.
                            if (!getExercise().getFc().isRight()) {
                                if (!ParseBean.isEnd && !ParseBean.isAudioPlayEnd) {
                                    getBinding().parseTip.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getBinding().answerLayout.setVisibility(View.GONE);
                                            getBinding().parseTip.setVisibility(View.VISIBLE);
                                        }
                                    });
                                } else {
                                    getBinding().parseTip.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getBinding().parseTip.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        }
                    };
                    // First check after one second, then every second; after hiding the tip the
                    // task keeps polling until the timer is cancelled.
                    hideTimer.schedule(hideTimerTask, 1000, 1000);
                }
            }
        }
    }


    /**
     * Precondition: startHideTimer must have run first, since hideTimer is cancelled here without
     * a null check. Clearing both end flags lets the next tip start from "not finished".
     */
    public void stopTimer() {
        startPlayback();
        ParseBean.isEnd = false;
        ParseBean.isAudioPlayEnd = false;
        hideTimer.cancel();
    }


    public void toggleOrientation() {


        // Sizes are the board's last measured values, and the swapped params take effect on the
        // next layout pass.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().rotateLayout.getLayoutParams();
        int width = getBinding().rotateLayout.getMeasuredWidth();
        int height = getBinding().rotateLayout.getMeasuredHeight();
        // A rotated board has its params swapped, so width > height means it is currently rotated.
        // Example: 1080×1920 rotated gives 1920×1080 at x = -420, y = 420. Restoring gives
        // 1080×1920 at x = 0, y = 0.
        if (width > height) {
            layoutParams.width = height;
            layoutParams.height = width;
            getBinding().rotateLayout.setLayoutParams(layoutParams);
            getBinding().rotateLayout.setY(0);
            getBinding().rotateLayout.setX(0);
            // Each orientation has its own dragView padding: 20,60,20,0 upright and 100,90,42,0
            // turned. Only this restore branch sets the adapter again.
            getBinding().dragView.setPadding(20, 60, 20, 0);
            getBinding().rotateLayout.setRotation(0);
            getBinding().rotate.setImageResource(R.drawable.game_ic_rotate);
            // These four static strings are what onViewCreated and other screens read; only the
            // orientation pair decides the layout here.
            HomeworkPlayActivity.orientation = "vertical";
            AiHomeworkPlayActivity.orientation = "vertical";
            HomeworkPlayActivity.spokenGrade = "vertical";
            AiHomeworkPlayActivity.extraInfo = "vertical";
            getBinding().dragView.setAdapter(dragAdapter);
        } else {
            layoutParams.width = height;
            layoutParams.height = width;
            getBinding().dragView.setPadding(100, 90, 42, 0);
            getBinding().rotateLayout.setLayoutParams(layoutParams);
            // The board is centred after turning: for a 1080×1920 board, y = (1920−1080)/2 = 420
            // and x = (1080−1920)/2 = −420.
            getBinding().rotateLayout.setY((height - width) / 2);
            getBinding().rotateLayout.setX((width - height) / 2);
            getBinding().rotateLayout.setRotation(90);
            getBinding().rotate.setImageResource(R.drawable.game_ic_across_change_vertical);
            HomeworkPlayActivity.orientation = "horizontal";
            AiHomeworkPlayActivity.orientation = "horizontal";
            HomeworkPlayActivity.spokenGrade = "horizontal";
            AiHomeworkPlayActivity.extraInfo = "horizontal";


        }
    }


    @Override
    public void onDestroyView() {
        // Drag listeners and the timer are released before the view goes; the orientation fields
        // are left as they are.
        getBinding().dragView.clearDragListeners();
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        HomeworkPlayActivity.spokenGrade = "";
        AiHomeworkPlayActivity.extraInfo = "";
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        // Both end flags start false for each new view, so the tip logic treats media as not yet
        // finished.
        ParseBean.isEnd = false;
        ParseBean.isAudioPlayEnd = false;
        getBinding().setViewModel(this);


        // The board stays invisible until the posted Runnable has applied any turn using real
        // measured sizes, so an unturned frame is never drawn.
        getBinding().rotateLayout.setVisibility(View.INVISIBLE);
        getBinding().rotateLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getBinding().rotateLayout == null) {
                    return;
                }
                // The turned branch runs only when either activity field holds "horizontal";
                // otherwise the board is set up upright.
                if (HomeworkPlayActivity.orientation != "horizontal" && AiHomeworkPlayActivity.orientation != "horizontal") {
                    getBinding().rotate.setImageResource(R.drawable.game_ic_rotate);
                    getBinding().dragView.setPadding(20, 60, 20, 0);
                    getBinding().dragView.setAdapter(dragAdapter);
                    HomeworkPlayActivity.spokenGrade = "vertical";
                    AiHomeworkPlayActivity.extraInfo = "vertical";

                } else {
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().rotateLayout.getLayoutParams();
                    int width = getBinding().rotateLayout.getMeasuredWidth();
                    int height = getBinding().rotateLayout.getMeasuredHeight();
                    layoutParams.width = height;
                    layoutParams.height = width;
                    getBinding().rotateLayout.setLayoutParams(layoutParams);
                    getBinding().rotateLayout.setRotation(90);
                    getBinding().rotateLayout.setY((height - width) / 2);
                    getBinding().rotateLayout.setX((width - height) / 2);
                    HomeworkPlayActivity.spokenGrade = "horizontal";
                    AiHomeworkPlayActivity.extraInfo = "horizontal";
                }

                getBinding().rotateLayout.setVisibility(View.VISIBLE);
            }
        });
        // The post runs after onViewCreated returns, so the Runnable sees this adapter even though
        // it is assigned after the post call.
        dragAdapter = new FallingCloudsAdapter(getContext(), getExercise());
        getBinding().dragView.setJustifyContent(JustifyContent.FLEX_START);
        getBinding().dragView.setAdapter(dragAdapter);

        //滑动监听
        getBinding().dragView.setOnDragFinishListener(new OnDragFinishListener() {
            @Override
            public void onDragFinish() {
                getExercise().getFc().changeStateCanCommit();
                String mine = dragAdapter.getAnswerSentence();
                String rightAnswer = getExercise().getFc().provideRightAnswer();

                if (!TextUtils.equals(rightAnswer.trim(), mine.replaceAll("\\s+", " ").trim())) {
                    getExercise().getFc().mine = mine;
                } else {
                    getExercise().getFc().mine = rightAnswer;
                }

                // This check compares trimmed text only, without collapsing inner spaces, and
                // against sentence rather than rightAnswer.
                if (TextUtils.equals(mine.trim(), getExercise().getFc().sentence.trim())) {
                    startHideTimer();
                }
            }
        });

        getBinding().dragView.setOnDragStartListener(new OnDragStartListener() {
            @Override
            public void onDragStart() {
                getExercise().getFc().changeStateCanCommit();
            }
        });

        // The size of rightAnswer picks the start action: 0 starts playback, 1 runs
        // startHideTimer, and 2 or more refreshes the state.
        if (getExercise().getFc().rightAnswer.size() == 0) {
            startPlayback();
        } else if (getExercise().getFc().rightAnswer.size() == 1) {
            startHideTimer();
        } else {
            refreshState();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_fc;
    }

    @Override
    public void onStateStopped() {
        // On stop, the drag list returns to its first item and all items rebind.
        getBinding().dragView.scrollToPosition(0);
        dragAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStateIdle() {
        dragAdapter.notifyDataSetChanged();
    }
}
