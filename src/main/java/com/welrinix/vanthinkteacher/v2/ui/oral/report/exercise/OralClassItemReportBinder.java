/*
 * Shows one student's result for an oral exercise item in a RecyclerView row: a nickname, a play
 * icon, and either a star rating or a not-finished label, depending on whether an answer exists.
 * Tapping the icon stops the shared AudioPlayer and then starts this row's recording unless that
 * recording was the one already loaded, so a second tap on the same row only stops it. Row taps
 * and playAudio share playingPosition, which tells the player callbacks which row to refresh, so
 * only the latest request is tracked. Star taps and playback completion go to listeners set from
 * outside.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import android.graphics.drawable.AnimationDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.v2.bean.oral.StudentTestbankItemReportBean;
import com.welrinix.vanthinkteacher.widgets.RatingBar;

import me.drakeet.multitype.ItemViewBinder;

public class OralClassItemReportBinder extends ItemViewBinder {
    /**
     * Adapter position of the row whose audio was last requested, set on every icon tap and every
     * playAudio call; it stays -1 until the first request.
     */
    private int playingPosition = -1;

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_speak)
        ImageView audio;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.star)
        RatingBar star;
        @BindView(R.id.no_finish)
        TextView noFinish;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPlayCompleteListener {
        void onPlayComplete(int position);
    }

    private OnPlayCompleteListener playCompleteListener;

    /**
     * The callbacks refresh the row at playingPosition as it stands when they fire, with payload 1
     * on start and 0 on stop or completion; the rebind then reads the player's path to start or
     * reset that row's animation.
     */
    private PlaybackListenerAdapter audioCallback = new PlaybackListenerAdapter() {
        @Override
        public void onStart(String path) {
            getAdapter().notifyItemChanged(playingPosition, 1);
        }

        @Override
        public void onStop2(String path) {
            getAdapter().notifyItemChanged(playingPosition, 0);
        }

        @Override
        public void onComplete(String path) {
            getAdapter().notifyItemChanged(playingPosition, 0);
            // Completion is reported with the same position that was just refreshed, and only when
            // a listener has been set.
            if (playCompleteListener != null) {
                playCompleteListener.onPlayComplete(playingPosition);
            }
        }
    };

    /**
     * Lets a caller start playback for a row without a tap; the position is stored before play so
     * that the start callback refreshes the right row.
     */
    public void playAudio(String audioName, int position) {
        playingPosition = position;
        AudioPlayer.getInstance().play(audioName, audioCallback);
    }

    public void setPlayCompleteListener(OnPlayCompleteListener listener) {
        this.playCompleteListener = listener;
    }

    public interface OnStarClickListener {
        void onStarClick(StudentTestbankItemReportBean item);
    }

    private OnStarClickListener starClickListener;

    public void setStarClickListener(OnStarClickListener listener) {
        this.starClickListener = listener;
    }

    private void updateVoiceAnimation(ImageView voice, boolean isPlaying) {
        // Only an AnimationDrawable background is animated; any other background is left as it is.
        if (voice.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnimation = (AnimationDrawable) voice.getBackground();
            if (isPlaying) {
                frameAnimation.start();
            } else {
                // Stopping alone would leave whatever frame was showing; selecting frame 0 puts
                // the icon back on its first image.
                frameAnimation.stop();
                frameAnimation.selectDrawable(0);
            }
        }
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected Holder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        return new Holder(inflater.inflate(R.layout.item_oral_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed to this binder must be StudentTestbankItemReportBean, or the cast throws.
        bindReportItem((Holder) holder, (StudentTestbankItemReportBean) item);
    }

    protected void bindReportItem(@NonNull final Holder holder, @NonNull final StudentTestbankItemReportBean reportItem) {
        // The position is read once at bind time and captured by the icon's click listener below.
        final int position = holder.getAdapterPosition();
        holder.name.setText(reportItem.account.nickName);
        // The two views exclude each other: a null answer shows only the not-finished label, and
        // any answer shows only the stars.
        holder.noFinish.setVisibility(reportItem.answer == null ? View.VISIBLE : View.GONE);
        holder.star.setVisibility(reportItem.answer != null ? View.VISIBLE : View.GONE);

        if (reportItem.answer != null) {
            holder.audio.setEnabled(true);
            // TextUtils.equals also counts two nulls as equal.
            boolean isPlaying = TextUtils.equals(AudioPlayer.getInstance().getPath(), reportItem.answer.audioUrl);
            // View skips a background change when the resource id is unchanged, so clearing to 0
            // first forces the animation to load again and also replaces the static icon that a
            // recycled row may still carry.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
            updateVoiceAnimation(holder.audio, isPlaying);

            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The match is taken before stop. If A is playing, a tap on A stops it and
                    // plays nothing; a tap on B stops A and plays B.
                    boolean samePath = TextUtils.equals(AudioPlayer.getInstance().getPath(), reportItem.answer.audioUrl);
                    AudioPlayer.getInstance().stop();
                    // Set whether or not a new play follows, so that later callbacks target this
                    // row.
                    playingPosition = position;

                    if (!samePath) {
                        AudioPlayer.getInstance().play(reportItem.answer.audioUrl, audioCallback);
                    }
                }
            });

            holder.star.setNumStars(reportItem.answer.totalStar);
            holder.star.setRating(reportItem.answer.getStar);
        } else {
            // Without an answer, the icon is disabled, any listener left from a recycled row is
            // removed, and a static icon replaces the animation.
            holder.audio.setEnabled(false);
            holder.audio.setOnClickListener(null);
            holder.audio.setBackgroundResource(R.drawable.ic_prohibit_play_voice);
        }

        // The listener is set in both branches, but the stars are GONE when there is no answer, so
        // only answered rows can report a star click.
        holder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (starClickListener != null) {
                    starClickListener.onStarClick(reportItem);
                }
            }
        });

    }
}
