/*
 * Shows a class-level summary row for one spoken sentence: the sentence, a play icon for its
 * audio, and the counts of students who have and have not done it. Tapping the icon toggles
 * playback through the shared AudioPlayer, whose callbacks refresh the row recorded in
 * playingPosition. Tapping elsewhere on the row opens OralClassExerciseItemReportActivity with the
 * three constructor ids plus the row's own id.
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
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.v2.bean.oral.SpokenReportBean;

import me.drakeet.multitype.ItemViewBinder;

public class OralClassReportBinder extends ItemViewBinder {
    /**
     * Row whose audio icon was last tapped, read by the callbacks when they fire; it is -1 before
     * any tap.
     */
    private int playingPosition = -1;

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.sentence)
        TextView sentence;
        @BindView(R.id.iv_speak)
        ImageView audio;
        @BindView(R.id.finish_ratio)
        TextView finishRatio;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private PlaybackListenerAdapter audioCallback;

    private int homeworkId;
    private int classId;
    private String testbankId;

    /**
     * The ids are used only to open the detail screen when a row is tapped.
     */
    public OralClassReportBinder(int homeworkId, int classId, String testbankId) {
        this.homeworkId = homeworkId;
        this.classId = classId;
        this.testbankId = testbankId;

        // Built once and reused for every play; it only refreshes rows, with payload 1 on start
        // and 0 on stop or completion, and reports nothing further.
        audioCallback = new PlaybackListenerAdapter() {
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
            }
        };
    }

    private void updateVoiceAnimation(ImageView voice, boolean isPlaying) {
        if (voice.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnimation = (AnimationDrawable) voice.getBackground();
            if (isPlaying) {
                frameAnimation.start();
            } else {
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
        return new Holder(inflater.inflate(R.layout.item_oral_exercise_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed to this binder must be SpokenReportBean, or the cast throws.
        bindSpokenReport((Holder) holder, (SpokenReportBean) item);
    }

    protected void bindSpokenReport(@NonNull Holder holder, @NonNull final SpokenReportBean spokenReport) {
        final int position = holder.getAdapterPosition();
        // INVISIBLE rather than GONE keeps the icon's space in the layout when the row has no
        // audio.
        holder.audio.setVisibility(TextUtils.isEmpty(spokenReport.audio) ? View.INVISIBLE : View.VISIBLE);
        holder.sentence.setText(spokenReport.sentence);

        StringBuilder stringBuilder = new StringBuilder();
        // The undone count comes first and the done count second, joined by appendSegment, so
        // segments A and B give "A,B".
        appendSegment(stringBuilder, holder.itemView.getContext()
                .getString(R.string.exercise_undone, spokenReport.undoneCount));
        appendSegment(stringBuilder, holder.itemView.getContext()
                .getString(R.string.exercise_done, spokenReport.doneCount));
        holder.finishRatio.setText(stringBuilder);

        // The animation runs only when the player's current path equals this row's audio; clearing
        // the background to 0 first makes the same animation resource load again, because View
        // skips an unchanged id.
        boolean isPlaying = TextUtils.equals(AudioPlayer.getInstance().getPath(), spokenReport.audio);
        holder.audio.setBackgroundResource(0);
        holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
        updateVoiceAnimation(holder.audio, isPlaying);

        holder.audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the per-student binder, the path is compared after stop(), so whether a
                // second tap only stops playback depends on what getPath returns once stopped.
                AudioPlayer.getInstance().stop();
                playingPosition = position;

                if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), spokenReport.audio)) {
                    AudioPlayer.getInstance().play(spokenReport.audio, audioCallback);
                }
            }
        });

        // The whole row opens the detail screen for this sentence's id; taps on the icon are taken
        // by its own listener instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OralClassExerciseItemReportActivity.start(
                        v.getContext(), homeworkId, classId, testbankId, spokenReport.id);
            }
        });
    }

    /**
     * A comma is added only when the builder already has text, so the first segment gets none, and
     * an empty first segment leaves the second without a leading comma.
     */
    private void appendSegment(StringBuilder source, String segment) {
        if (!TextUtils.isEmpty(source)) {
            source.append(",");
        }
        source.append(segment);
    }
}
