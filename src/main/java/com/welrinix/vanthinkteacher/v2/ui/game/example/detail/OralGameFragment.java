/*
 * Lists the spoken sentences of a game report, each with a picture, its sentence, an explanation
 * and, when it has audio, a play button whose background animates while that audio plays. The
 * adapter plays audio through the shared AudioPlayer with one listener. Start, stop and completion
 * callbacks find the row by audio path and ask RecyclerView to redraw it. The rebind decides the
 * animation from the player's current path rather than from stored state. The player is stopped in
 * onStop.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.SpokenBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.ui.util.PictureActivity;
import com.welrinix.vanthinkteacher.widgets.RatioImageView;

import java.util.List;

public class OralGameFragment extends GameReportFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oral_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(new OralAdapter(getReportBean()));
    }

    class OralAdapter extends RecyclerView.Adapter<OralAdapter.Holder> {
        private GameReportBean report;

        private PlaybackListenerAdapter listener;

        /**
         * Alias of report.spoken taken once here; rows are read through it, while getItemCount
         * reads report.spoken directly.
         */
        private List<SpokenBean> spoken;

        OralAdapter(GameReportBean report) {
            this.report = report;
            spoken = this.report.spoken;
            // The payloads 1 and 0 are not read: the adapter overrides only the two-argument bind,
            // which the default payload bind delegates to, so each notify fully rebinds the row.
            listener = new PlaybackListenerAdapter() {
                @Override
                public void onStart(String path) {
                    notifyItemChanged(indexOfAudio(path), 1);
                }

                @Override
                public void onStop2(String path) {
                    notifyItemChanged(indexOfAudio(path), 0);
                }

                @Override
                public void onComplete(String path) {
                    notifyItemChanged(indexOfAudio(path), 0);
                }
            };
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oral_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final int adapterPosition = holder.getAdapterPosition();

            if(TextUtils.isEmpty(spoken.get(position).audio)){
                holder.audio.setVisibility(View.GONE);
            } else {
                holder.audio.setVisibility(View.VISIBLE);
                final SpokenBean bean = spoken.get(position);
                // A row counts as playing when the player's current path equals its audio, so the
                // row whose audio is loaded animates and the others rest.
                boolean selected = TextUtils.equals(AudioPlayer.getInstance().getPath(), bean.audio);
                // Clearing to 0 first makes the next call load the animation drawable again,
                // because View ignores a setBackgroundResource that repeats its current id.
                holder.audio.setBackgroundResource(0);
                holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
                updatePlayState(holder.audio, selected);

                holder.audio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the button of the audio that is already loaded does nothing; any
                        // other tap starts that audio with the shared listener.
                        if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), bean.audio)) {
                            AudioPlayer.getInstance().play(bean.audio, listener);
                        }
                    }
                });
            }

            // The click reads the row at the adapter position captured during this bind.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureActivity.start(v.getContext(), spoken.get(adapterPosition).image);
                }
            });
            Glide.with(holder.itemView.getContext()).load(spoken.get(adapterPosition).image).into(holder.img);
            holder.sentence.setText(spoken.get(adapterPosition).sentence);
            // An empty or null explanation shows the fallback text after the label.
            holder.explain.setText("解释: ".concat(TextUtils.isEmpty(spoken.get(adapterPosition).explain) ? "无" : spoken.get(adapterPosition).explain));
        }

        @Override
        public int getItemCount() {
            return report.spoken == null ? 0 : report.spoken.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            RatioImageView img;

            @BindView(R.id.sentence)
            TextView sentence;

            @BindView(R.id.explain)
            TextView explain;

            @BindView(R.id.iv_speak)
            ImageView audio;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private void updatePlayState(ImageView iv, boolean selected) {
            // Only an AnimationDrawable background is driven; playing starts it, otherwise it
            // stops and jumps back to frame 0 so the button rests on its first frame.
            Drawable background = iv.getBackground();
            if (background instanceof AnimationDrawable) {
                AnimationDrawable ad = (AnimationDrawable) background;
                if (selected) {
                    ad.start();
                } else {
                    ad.stop();
                    ad.selectDrawable(0);
                }
            }
        }

        /**
         * Linear scan returning the first row whose audio equals path (two nulls count as equal),
         * or -1 when none matches.
         */
        private int indexOfAudio(String path) {
            for (int i = 0; i<spoken.size(); i++) {
                if (TextUtils.equals(spoken.get(i).audio, path)) {
                    return i;
                }
            }
            return -1;
        }

    }

    @Override
    public void onStop() {
        // Stopping the shared player before the fragment stops keeps audio from playing on after
        // the screen is left.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }
}
