/*
 * Plays an exercise's audio with a seek bar and a play toggle, and lists each question with
 * read-only options and, on the correct answer, formatRate text that opens the matching report.
 * The selected state of mIvPlay stands for playing: PlayerCallback sets it when playback starts
 * and clears it on completion, while onClick and onStop clear it when they stop the player.
 * duration starts as article.duration and is replaced by the total each progress callback reports;
 * the seek bar, time label and restart check all read it. Times are in milliseconds, as formatTime
 * divides by 1000.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;
import com.welrinix.vanthinkteacher.widgets.QuizGroup;

import java.util.List;

public class FsGameFragment extends GameReportFragment {

    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;
    private ArticleBean article;

    private int duration;
    /**
     * One callback instance is passed to every play call, so all player events update the same
     * views.
     */
    private PlayerCallback playCallback;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.article = getReportBean().article;
        this.duration = article.duration;

        // The bar's range comes from article.duration until the first progress callback replaces
        // it with the player's total.
        mSeekBar.setMax(duration);
        mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));

        playCallback = new PlayerCallback();

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act here; onProgress also calls setProgress, and without this
                // check every progress tick would restart playback.
                if (fromUser) {
                    // While playing, a drag restarts the audio at the new position; when paused
                    // only the label moves, and the next press plays from the bar's progress.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stop();
                        AudioPlayer.getInstance().play(article.audio, playCallback, progress);
                    } else {
                        mTvProgress.setText(formatTime(progress) + "/" + formatTime(duration));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        showOptions(getReportBean());
    }

    @Override
    public void onStop() {
        super.onStop();
        // PlayerCallback.onStop2 leaves the toggle alone, so it is reset here after stopping the
        // audio.
        AudioPlayer.getInstance().stop();
        mIvPlay.setSelected(false);
    }

    @OnClick({R.id.iv_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // A selected button means audio is playing, so this press stops it.
                if (mIvPlay.isSelected()) {
                    mIvPlay.setSelected(false);
                    AudioPlayer.getInstance().stop();
                } else {
                    // Start over once the end has been reached
                    int progress = mSeekBar.getProgress();
                    // With duration 60000 and the bar at 60000, play starts from 0 instead of the
                    // very end.
                    if (progress == duration) {
                        progress = 0;
                    }
                    // The toggle is not selected here; PlayerCallback.onStart does that once
                    // playback begins.
                    AudioPlayer.getInstance().play(article.audio, playCallback, progress);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fs_game_detail;
    }

    /**
     * Formats milliseconds as mm:ss and drops whole hours: 125000 gives "02:05", and so does
     * 3725000 because of the % 3600.
     */
    public String formatTime(int time) {
        long second = time / 1000 % 3600;
        // The cast applies to second before the division, so this is integer division into whole
        // minutes.
        int minute = (int) second / 60;
        second = second % 60;
        return String.format("%02d", minute) + ":" + String.format("%02d", second);

    }

    /**
     * Builds one row per exercise showing its question text, tags each group with its row index,
     * and leaves options untagged; the correct option gets the same rate text and report callback
     * as elsewhere.
     */
    private void showOptions(final GameReportBean reportBean) {
        List<ArticleBean.ArticleExerciseBean> exercises = reportBean.article.exercises;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int i = 0;
        for (ArticleBean.ArticleExerciseBean exercise : exercises) {
            View itemView = inflater.inflate(R.layout.fragment_rc_option, mOptionLayout, false);

            TextView questionTv = (TextView) itemView.findViewById(R.id.question);
            QuizGroup quizView = (QuizGroup) itemView.findViewById(R.id.quiz);

            // Reads e.g. "1. " followed by the question text.
            questionTv.setText(String.valueOf(i + 1) + ". " + exercise.question);
            quizView.setTag(i);

            for (int j = 0, size = exercise.optionList.size(); j < size; j++) {
                ChoiceItemView itemView1 = new ChoiceItemView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                itemView1.setLayoutParams(params);
                itemView1.setChar(String.valueOf((char) ('A' + j)));
                itemView1.setItem(exercise.optionList.get(j));

                if (j == exercise.answerIndex) {
                    if (reportBean.reports != null) {
                        // reports must line up with exercises; i is advanced at the end of each
                        // pass to follow the list.
                        final String option = exercise.optionList.get(j) + " " + formatRate(reportBean.reports.get(i), i);
                        itemView1.setItemAndMovementMethod(new Html2.Builder(option)
                                .setCallback(new NoopCallback() {
                                    @Override
                                    public void onPosition(int position) {
                                        super.onPosition(position);
                                        // The callback's position, not i, selects the report.
                                        showReport(reportBean.reports.get(position));
                                    }
                                })
                                .build()
                                .build());
                    }
                    itemView1.setCharState(ChoiceItemView.ItemCharState.CLICK);
                }
                itemView1.setEnabled(false);
                quizView.addView(itemView1);
            }
            mOptionLayout.addView(itemView);
            i++;
        }
    }

    /**
     * Mirrors player events onto the toggle, seek bar and time label, sharing the duration field
     * with onClick and the seek listener.
     */
    private class PlayerCallback extends PlaybackListenerAdapter {
        @Override
        public void onStart(String path) {
            super.onStart(path);
            mIvPlay.setSelected(true);
        }

        @Override
        public void onProgress(int progress, int total) {
            super.onProgress(progress, total);
            // Taking the player's total keeps the restart check in onClick matched to the real
            // length rather than article.duration.
            duration = total;
            mSeekBar.setMax(total);
            mSeekBar.setProgress(progress);
            mTvProgress.setText(formatTime(progress) + "/" + formatTime(total));
        }

        @Override
        public void onStop2(String path) {
            // Stop events change nothing here; the code that stops the player resets the toggle
            // itself.
            super.onStop2(path);
        }

        @Override
        public void onComplete(String path) {
            super.onComplete(path);
            // Rewinding the bar means the next press plays from the start.
            mSeekBar.setProgress(0);
            mIvPlay.setSelected(false);
            mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));
        }
    }
}
