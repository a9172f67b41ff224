/*
 * Lists a game report's spoken sentences as a listening drill, each row showing its number,
 * sentence, explanation, picture, a play button and a seek bar with elapsed and total time.
 * Tapping play starts that sentence's audio on the shared AudioPlayer. The listener writes
 * progress in seconds into the sentence beans and refreshes the playing row with a payload bind.
 * On completion it waits 50 ms and plays the next sentence, so playback runs on toward the end of
 * the list. playingPosition ties the callbacks to a row, the timers live in a CompositeDisposable
 * that onDestroyView disposes, and onStop stops the player.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.SpokenBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.ui.util.DurationFormat;
import com.welrinix.vanthinkteacher.v2.ui.util.PictureActivity;
import com.welrinix.vanthinkteacher.widgets.RatioImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlGameFragment extends GameReportFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Holds the pending next-sentence timers; created in onViewCreated and disposed in
     * onDestroyView.
     */
    private CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oral_detail;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context nothing is set up, including disposables.
        if (getContext() == null) {
            return;
        }
        disposables = new CompositeDisposable();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(new RubEarAdapter(getReportBean().spoken));
    }



    class RubEarAdapter extends RecyclerView.Adapter<RubEarAdapter.Holder> {

        private List<SpokenBean> spokenList;

        private PlaybackListenerAdapter playerListener;

        /**
         * Index of the row whose audio was last started, -1 before any; set by a tap or playNext
         * before play() so the listener's callbacks refresh and update that row's bean.
         */
        private int playingPosition = -1;

        RubEarAdapter(List<SpokenBean> spokenList) {

            this.spokenList = spokenList;

            // Every callback refreshes the playing row (onStop2 the stopped one) with a payload, so
            // only the progress, time text and button state are rebound.
            playerListener = new PlaybackListenerAdapter() {
                @Override
                public void onStart(String path) {
                    notifyItemChanged(playingPosition, 1);
                }


                @Override
                public void onStop2(String path) {
                    // A tap on another row moves playingPosition before play() stops this one, so
                    // the stopped row is found by its audio.
                    for (int i = 0; i < spokenList.size(); i++) {
                        if (TextUtils.equals(spokenList.get(i).audio, path)) {
                            notifyItemChanged(i, 1);
                        }
                    }
                }

                @Override
                public void onProgress(int currentPosition, int duration) {
                    // The player reports milliseconds and the bean stores whole seconds, e.g. 4500
                    // of 12800 ms becomes 4 of 12, which the seek bar and time text then show.
                    spokenList.get(playingPosition).currentDuration = currentPosition / 1000;
                    spokenList.get(playingPosition).duration = duration / 1000;
                    notifyItemChanged(playingPosition, 1);
                }

                @Override
                public void onComplete(String path) {

                    // Only the elapsed time resets; duration is kept so the finished row still
                    // shows its full length.
                    spokenList.get(playingPosition).currentDuration = 0;
                    notifyItemChanged(playingPosition, 1);

                    // Chaining stops at the last row: with 5 rows, completing index 4 gives next 5
                    // and nothing more plays.
                    final int next = playingPosition + 1;
                    if (next >= spokenList.size()) {
                        return;
                    }

                    // Start the next sentence after a short pause, on the main thread
                    Observable.timer(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Registering the timer lets onDestroyView cancel a
                                    // next-sentence start that is still pending.
                                    addDisposable(disposable);
                                }
                            })
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    playNext(next);
                                }
                            });

                }

            };
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rub_ear_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);


            // Empty payloads mean a full bind; a payload, which the listener sends as 1, refreshes
            // the seek bar, time text and play button from the bean the listener updates.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                final SpokenBean bean = spokenList.get(position);

                holder.seekBar.setProgress(bean.currentDuration);

                holder.progress.setText(DurationFormat.formatSeconds(bean.currentDuration)
                        .concat("/")
                        .concat(DurationFormat.formatSeconds(bean.duration)));

                // The button is selected while the player's current path is this row's audio; the
                // click handler reads this to choose between stop and play.
                holder.audio.setSelected(TextUtils.equals(AudioPlayer.getInstance().getPath(), spokenList.get(position).audio));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, final int position) {
            final SpokenBean bean = spokenList.get(position);
            // Rows are numbered from 1: position 0 shows "1.".
            holder.num.setText(String.valueOf(position + 1).concat("."));

            // Empty or null text shows the fallback after the label.
            holder.sentence.setText("句子:".concat(TextUtils.isEmpty(bean.sentence) ? "无" : bean.sentence));
            holder.explain.setText("解释:".concat(TextUtils.isEmpty(bean.explain) ? "无" : bean.explain));

            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureActivity.start(v.getContext(), spokenList.get(position).image);
                }
            });
            Glide.with(holder.itemView.getContext())
                    .load(bean.image)
                    .centerCrop()
                    .into(holder.img);
            String path = AudioPlayer.getInstance().getPath();
            holder.audio.setSelected(TextUtils.equals(path, spokenList.get(position).audio));

            // A selected button stops the player; otherwise this row becomes playingPosition
            // first, then its audio is started with the shared listener.
            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        AudioPlayer.getInstance().stop();
                    } else {
                        playingPosition = position;
                        AudioPlayer.getInstance().play(spokenList.get(position).audio,playerListener);
                    }
                }
            });

            // Progress and max are both in seconds, matching what onProgress stores in the bean.
            holder.seekBar.setProgress(bean.currentDuration);
            holder.seekBar.setMax(bean.duration);
            // The seek bar only shows progress; swallow touches so it can't be dragged
            holder.seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // Shows elapsed and total time, each through DurationFormat.formatSeconds, joined with
            // a slash, e.g. for 4 and 12 seconds.
            holder.progress.setText(DurationFormat.formatSeconds(bean.currentDuration)
                    .concat("/")
                    .concat(DurationFormat.formatSeconds(bean.duration)));

        }

        @Override
        public int getItemCount() {
            // A report without spoken sentences shows an empty list.
            return spokenList == null ? 0 : spokenList.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.num)
            TextView num;

            @BindView(R.id.sentence)
            TextView sentence;

            @BindView(R.id.explain)
            TextView explain;

            @BindView(R.id.iv_play)
            ImageView audio;

            @BindView(R.id.seek_bar)
            SeekBar seekBar;

            @BindView(R.id.tv_progress)
            TextView progress;

            @BindView(R.id.img)
            RatioImageView img;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Adds to the fragment's composite, which exists only after onViewCreated ran with a
         * context.
         */
        private void addDisposable(Disposable disposable) {
            disposables.add(disposable);
        }

        private void playNext(int next) {
            // playingPosition moves before play() so the onStart callback refreshes the new row.
            playingPosition = next;
            AudioPlayer.getInstance().play(spokenList.get(next).audio, playerListener);
        }
    }


    @Override
    public void onStop() {
        // Stopping the shared player here ends playback when the fragment leaves the screen.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels any pending timer, so no next sentence starts after the view is gone.
        disposables.dispose();
        super.onDestroyView();
    }
}
