/*
 * Shows a listening exercise with picture options. A two-column grid lists each question followed
 * by its options, while a play button, seek bar and time label drive playback of the article audio
 * through the shared AudioPlayer. onViewCreated flattens the exercises into one mixed list of
 * question strings and option beans, which a MultiTypeAdapter renders with the two item binders.
 * Playing state lives in the play button's selected flag. duration starts from the article and is
 * replaced by the player's value once progress arrives, and AudioListener keeps the button, bar
 * and label in step.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.bean.exercise.TyxtItemResultBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.widgets.OptionIndexTextView;
import com.welrinix.vanthinkteacher.widgets.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TyxtGameFragment extends GameReportFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.seek_bar)
    android.widget.SeekBar mSeekBar;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    /**
     * Kept for the seek and play handlers, which restart playback of article.audio.
     */
    private ArticleBean article;
    /**
     * Track length in milliseconds. It is the seek bar maximum and is used to detect that the bar
     * sits at the end.
     */
    private int duration;
    private AudioListener audioListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }

        article = getReportBean().article;
        duration = article.duration * 1000;

        // A raw list, because it mixes question strings with TyxtItemResultBean options. The order
        // is question 1, its options, question 2, its options, and so on.
        final List items = new ArrayList();
        for (int i = 0; i < article.exercises.size(); ++i) {
            ArticleBean.ArticleExerciseBean exerciseBean = article.exercises.get(i);
            // Questions are numbered from 1, e.g. exercise 0 with question "Where is Tom?" becomes
            // "1.Where is Tom?".
            items.add((i + 1) + "." + exerciseBean.question);
            for (int j = 0; j < exerciseBean.optionList.size(); ++j) {
                String item = exerciseBean.optionList.get(j);

                GameReportBean.ReportsBean report = null;
                // A report is attached only to the correct option of each exercise, and only when
                // reports exist. reports.get(i) pairs report i with exercise i by position.
                if (getReportBean().reports != null && exerciseBean.answerIndex == j) {

                    List<GameReportBean.ReportsBean> reports = getReportBean().reports;
                    report = reports.get(i);

                    // update ABCD
                    for (GameReportBean.ReportsBean.AnswersBean answersBean : report.answers) {
                        answersBean.text = String.valueOf(
                                (char) ('A' + exerciseBean.optionList.indexOf(answersBean.text)));
                    }
                }
                items.add(new TyxtItemResultBean(item, exerciseBean.answerIndex == j, report, j));
            }
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(String.class, new QuestionViewBinder());
        adapter.register(TyxtItemResultBean.class, new OptionViewBinder());
        adapter.setItems(items);

        // Two columns: getSpanSize gives question strings both spans so each fills a row, and
        // options one span so they sit two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof String) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        mRv.setLayoutManager(
                gridLayoutManager
        );
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        audioListener = new AudioListener();
        // The seek bar works in milliseconds, e.g. article duration 90 gives max 90000.
        mSeekBar.setMax(duration);
        // The label starts at zero over the full length, e.g. duration 90000 shows "00:00/01:30".
        mTvProgress.setText(formatTime(0)
                + "/" + formatTime(duration));
        mSeekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {

                // Only drags by the user matter. setProgress calls from AudioListener.onProgress
                // also fire this callback and must not restart playback.
                if (!fromUser) {
                    return;
                }

                // While playing, a drag restarts the audio at the chosen millisecond. While
                // stopped, it only moves the label, and the next play starts from that bar
                // position.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stop();
                    AudioPlayer.getInstance().play(article.audio, audioListener, progress);
                } else {
                    mTvProgress.setText(formatTime(progress)
                            + "/" + formatTime(duration));
                }

            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the shared player when the fragment pauses, and resets the button so its state
        // matches.
        AudioPlayer.getInstance().stop();
        mIvPlay.setSelected(false);
    }

    @OnClick(R.id.iv_play)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play: {
                // The selected flag doubles as the playing state. It is set by
                // AudioListener.onStart, not here, so the button shows playing only once the
                // player reports a start.
                if (mIvPlay.isSelected()) {
                    mIvPlay.setSelected(false);
                    AudioPlayer.getInstance().stop();
                } else {
                    // A bar left at the end restarts from 0, e.g. progress 90000 with duration
                    // 90000 plays from the start, while progress 30000 resumes there.
                    int progress = mSeekBar.getProgress() != duration ? mSeekBar.getProgress() : 0;
                    AudioPlayer.getInstance().play(article.audio, audioListener, progress);
                }
                break;
            }

            default:
                break;

        }
    }

    /**
     * Receives player callbacks and mirrors them onto the play button, seek bar and time label.
     */
    private class AudioListener extends PlaybackListenerAdapter {

        @Override
        public void onStart(String musicPath) {
            super.onStart(musicPath);

            mIvPlay.setSelected(true);
        }

        @Override
        public void onProgress(int currentPosition, int duration) {
            super.onProgress(currentPosition, duration);
            // Adopts the player's reported length in place of the article's value, so the bar
            // maximum and the end check in onClick match the real track.
            TyxtGameFragment.this.duration = duration;
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(currentPosition);
            mTvProgress.setText(formatTime(currentPosition)
                    + "/" + formatTime(duration));

        }

        @Override
        public void onStop2(String path) {
            super.onStop2(path);

        }

        @Override
        public void onComplete(String path) {
            super.onComplete(path);

            mSeekBar.setProgress(0);
            mIvPlay.setSelected(false);
            mTvProgress.setText(formatTime(0)
                    + "/" + formatTime(duration));
        }

    }

    /**
     * Turns milliseconds into mm:ss from whole seconds, e.g. 125000 gives 125 seconds, which is 2
     * minutes 5 seconds, shown as "02:05".
     */
    public String formatTime(int currentPosition) {
        long seconds = (currentPosition / 1000) % 3600;
        int mm = (int) seconds / 60;
        int ss = (int) (seconds % 60);
        return String.format("%02d", mm) + ":" + String.format("%02d", ss);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tyxt_game_detail;
    }

    class QuestionViewBinder extends ItemViewBinder<String, QuestionViewBinder.ViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
            bindQuestion(holder, item);
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return createViewHolder(inflater, parent);
        }

        protected void bindQuestion(@NonNull ViewHolder holder, @NonNull String item) {
            holder.text.setText(item);
        }

        @NonNull
        protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.item_tyxt_question, parent, false);
            return new ViewHolder(root);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text)
            TextView text;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class OptionViewBinder extends ItemViewBinder<TyxtItemResultBean, OptionViewBinder.ViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TyxtItemResultBean item) {
            bindOption(holder, item);
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return createViewHolder(inflater, parent);
        }

        /**
         * Sets every view on each bind because holders are recycled. The check mark and letter
         * state come from isCheck, and the score row shows only for a correct option that has a
         * report.
         */
        protected void bindOption(@NonNull ViewHolder holder,
                @NonNull final TyxtItemResultBean item) {

            Glide.with(holder.mImg.getContext())
                    .load(item.imgUrl)
                    .into(holder.mImg);
            holder.mImg.setCheck(item.isCheck);

            // The letter comes from the option's index, e.g. num 0 gives "A" and num 3 gives "D".
            holder.mNum.setText("" + (char) ('A' + item.num));
            holder.mNum.setCharState(
                    item.isCheck ? OptionIndexTextView.OptionCharState.CLICK
                            : OptionIndexTextView.OptionCharState.UN_CLICK);

            boolean showReport = item.isCheck && item.report != null;
            holder.mScore.setVisibility(showReport ? View.VISIBLE : View.GONE);

            // Clearing the text before returning stops a recycled holder from keeping a previous
            // row's score.
            if (item.report == null) {
                holder.mScore.setText("");
                return;
            }

            String report = formatRate(item.report, item.num);
            // The formatRate text becomes a clickable span whose tap calls showAnswers with this
            // option's report. LinkMovementMethod is what lets the span receive taps.
            holder.mScore.setText(
                    new Html2.Builder(report).setCallback(new NoopCallback() {
                        @Override
                        public void onPosition(int position) {
                            showAnswers(item.report);
                        }
                    }).build().getText()
            );
            holder.mScore.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @NonNull
        protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.item_tyxt_img_report, parent, false);
            return new ViewHolder(root);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            RoundCornerImageView mImg;
            @BindView(R.id.num)
            OptionIndexTextView mNum;
            @BindView(R.id.score)
            TextView mScore;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
