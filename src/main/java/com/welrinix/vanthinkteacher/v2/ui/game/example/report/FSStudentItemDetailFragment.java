/*
 * Shows a read-only review of an article exercise that has audio. onViewCreated parses the
 * ArticleBean from the arguments and flattens the article text, each question and its options into
 * one list. EmptyAwareAdapter shows that list, with a provider registered per item class. Playback
 * of the article's audio goes through the shared AudioPlayer. The play button, the seek bar and
 * PlaybackListener share duration and the seek bar state. The listener moves the seek bar and time
 * label as audio plays, a user drag restarts playing audio from the new point, and the button's
 * selected state tracks playback.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.model.OptionItem;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.model.QuestionItem;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider.ArticleProvider;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider.OptionProvider;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider.QuestionProvider;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

public class FSStudentItemDetailFragment extends BaseAppFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    private ArticleBean articleBean;
    /**
     * In milliseconds, because formatTime divides by 1000. It starts as the bean's duration and is
     * replaced by the player's max in onProgress.
     */
    private int duration;
    private PlaybackListener audioListener;
    /**
     * Holds the article as a String, then a QuestionItem and its OptionItems for each exercise, in
     * display order. The adapter picks a provider by each item's class.
     */
    private final List<Object> playlist = new ArrayList<>();

    public static FSStudentItemDetailFragment newInstance(ArticleBean topic) {
        FSStudentItemDetailFragment fragment = new FSStudentItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleBean", new Gson().toJson(topic));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_fs_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        articleBean = new Gson().fromJson(getArguments().getString("articleBean"), ArticleBean.class);
        duration = articleBean.duration;
        mSeekBar.setMax(duration);
        mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));

        audioListener = new PlaybackListener();

        // Cleared first so that recreating the view does not duplicate entries.
        playlist.clear();
        if (!TextUtils.isEmpty(articleBean.article)) {
            playlist.add(articleBean.article);
        }
        for (int i = 0, count = articleBean.exercises.size(); i < count; i++) {
            ArticleBean.ArticleExerciseBean exerciseBean = articleBean.exercises.get(i);

            QuestionItem question = new QuestionItem();
            question.text = exerciseBean.question;
            // A question counts as unanswered when it has no result or an empty own answer.
            question.unanswered = exerciseBean.result == null || TextUtils.isEmpty(exerciseBean.result.mine);
            question.number = i + 1;
            playlist.add(question);

            // Options are labelled by index, so k = 0 gives 'A'. The option at answerIndex is
            // marked CLICK.
            for (int k = 0, count2 = exerciseBean.optionList.size(); k < count2; k++) {
                OptionItem option = new OptionItem();
                option.content = exerciseBean.optionList.get(k);
                option.label = (char) ('A' + k);
                option.state = ChoiceItemView.ItemCharState.UNCLICK;
                if (k == exerciseBean.answerIndex) {
                    option.state = ChoiceItemView.ItemCharState.CLICK;
                }
                // A wrong pick overwrites the state with ERROR. For example, if answerIndex is 1
                // and the student wrongly chose option 2, B stays CLICK and C becomes ERROR. A
                // correct pick keeps CLICK.
                if (exerciseBean.result != null && !exerciseBean.result.isCorrect()) {
                    if (TextUtils.equals(exerciseBean.result.mine, exerciseBean.optionList.get(k))) {
                        option.state = ChoiceItemView.ItemCharState.ERROR;
                    }
                }
                playlist.add(option);
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(playlist);
        adapter.register(String.class, new ArticleProvider());
        adapter.register(QuestionItem.class, new QuestionProvider());
        adapter.register(OptionItem.class, new OptionProvider());
        mRecyclerView.setAdapter(adapter);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled. The setProgress calls in onProgress pass fromUser
                // false, so playback does not restart from them.
                if (fromUser) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        // While playing, playback restarts at the dragged position. When not
                        // playing, only the label changes, and the next play starts from the seek
                        // bar's progress.
                        AudioPlayer.getInstance().stop();
                        AudioPlayer.getInstance().play(articleBean.audio, audioListener, progress);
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
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here and clearing the selected state leave the button ready to start again when
        // the screen returns.
        AudioPlayer.getInstance().stop();
        mIvPlay.setSelected(false);
    }

    @OnClick(R.id.iv_play)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The selected state means playing. A click only asks the player to start; the
                // state is set when onStart is called.
                if (mIvPlay.isSelected()) {
                    mIvPlay.setSelected(false);
                    AudioPlayer.getInstance().stop();
                } else {
                    // A seek bar at the end restarts from 0, not from the last position.
                    int progress = mSeekBar.getProgress() == duration ? 0 : mSeekBar.getProgress();
                    AudioPlayer.getInstance().play(articleBean.audio, audioListener, progress);
                }
                break;
        }
    }

    public String formatTime(int time) {
        // For example, 125000 ms gives 125 seconds, so minute is 2 and second is 5, shown as
        // "02:05". Because of the % 3600, whole hours are dropped: 3725000 ms also shows "02:05".
        long minute = (time / (1000)) % 3600;
        int second = (int) (minute % 60);
        minute = minute / 60;
        return String.format("%02d", minute) + ":" + String.format("%02d", second);
    }

    private class PlaybackListener extends PlaybackListenerAdapter {

        @Override
        public void onStart(String path) {
            super.onStart(path);
            mIvPlay.setSelected(true);
        }

        @Override
        public void onProgress(int progress, int max) {
            super.onProgress(progress, max);
            // The player's max replaces duration, so the restart check and the labels use the real
            // length of the audio.
            duration = max;
            mSeekBar.setMax(max);
            mSeekBar.setProgress(progress);
            mTvProgress.setText(formatTime(progress) + "/" + formatTime(max));
        }

        @Override
        public void onStopped(String path) {
            super.onStopped(path);
        }

        @Override
        public void onComplete(String path) {
            super.onComplete(path);
            // After completion, the seek bar and label go back to zero and the button returns to
            // play.
            mSeekBar.setProgress(0);
            mIvPlay.setSelected(false);
            mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));
        }
    }
}
