/*
 * Lists the report's words in a RecyclerView, each row showing its number, word, explanation and a
 * label chosen by gameMode, plus a speaker icon that plays the word's audio. WordAdapter passes
 * one shared PlaybackListenerAdapter to every play call; its events map the playing path back to a
 * row through audioUrls and send a payload so only that row's icon animation starts or stops. A
 * full bind also checks AudioPlayer's current path, so recycled rows show the right state.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class GfGameFragment extends GameReportFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets item changes, such as the payload updates below, skip re-laying out the
        // RecyclerView itself.
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getActivity()));
        mRv.setAdapter(new WordAdapter(getReportBean().words, getReportBean().gameMode));
    }

    @Override
    public void onStop() {
        // Stops playback so audio does not continue once the fragment is no longer visible.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    class WordAdapter extends RecyclerView.Adapter<WordAdapter.Holder> {

        private List<WordBean> words;
        /**
         * Parallel to words: entry n is words.get(n).audio, so indexOf(path) gives the row for a
         * playing path; with duplicate URLs indexOf returns the first, so only that row is
         * notified.
         */
        private List<String> audioUrls = new ArrayList<>();
        private PlaybackListenerAdapter playCallback;

        private int gameMode;


        public WordAdapter(List<WordBean> words, int gameMode) {
            this.words = words;
            this.gameMode = gameMode;
            for (WordBean item : this.words) {
                audioUrls.add(item.audio);
            }
            // Payload 1 starts the item's voice animation, 0 stops it
            playCallback = new PlaybackListenerAdapter() {
                @Override
                public void onStart(String path) {
                    notifyItemChanged(audioUrls.indexOf(path), 0x01);
                }

                @Override
                public void onStop2(String path) {
                    notifyItemChanged(audioUrls.indexOf(path), 0x00);
                }

                @Override
                public void onComplete(String path) {
                    notifyItemChanged(audioUrls.indexOf(path), 0x00);
                }
            };
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
            bindHolderWithPayload(holder, position, payloads);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return words == null ? 0 : words.size();
        }

        public Holder createHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_word_game_detail, parent, false));
        }

        public void bindHolder(final Holder holder, int position) {

            int index = holder.getAdapterPosition();
            final WordBean word = words.get(index);
            // Modes 1 and 2 show fixed text, mode 3 shows the word's own fix value, and any other
            // mode sets no text here.
            if (gameMode == 1) {
                holder.remove.setText("去除:  " + "随机");
            } else if (gameMode == 2) {
                holder.remove.setText("去除:  " + "全部");
            } else if (gameMode == 3) {
                holder.remove.setText("去除:  " + word.fix);
            }


            holder.remove.setVisibility(View.VISIBLE);
            holder.index.setText((index + 1) + ".");
            holder.word.setText("单词:  " + word.word);
            holder.explain.setText("解释:  " + word.explain);


            // setBackgroundResource returns early when given the resource already set, so clearing
            // to 0 first forces a new animation drawable and drops any running frames left from a
            // recycled row.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);

            // Rows without audio skip this, leaving the new drawable unstarted.
            if (!TextUtils.isEmpty(word.audio)) {
                // Animates only the row whose audio matches the path the player currently holds.
                setPlaying(holder.audio, TextUtils.equals(AudioPlayer.getInstance().getPath(), word.audio));
            }

            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row the player already holds does nothing, so its audio is not
                    // restarted.
                    if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), word.audio)) {
                        AudioPlayer.getInstance().play(word.audio, playCallback);
                    }
                }
            });

        }

        public void bindHolderWithPayload(Holder holder, int position, List<Object> payloads) {
            // An empty payload list means a full bind. Otherwise only the audio icon is refreshed
            // from the latest payload: 0x01 starts the animation and anything else stops it.
            if (payloads.isEmpty()) {
                bindHolder(holder, position);
            } else {
                holder.audio.setBackgroundResource(0);
                holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
                // Payloads arrive as boxed Integers and only the newest counts: [1, 0] stops the
                // animation.
                int type = (int) payloads.get(payloads.size() - 1);
                setPlaying(holder.audio, type == 0x01);
            }
        }

        /**
         * Does nothing unless the background is an AnimationDrawable; stopping also rewinds to
         * frame 0 so the icon rests on its first frame.
         */
        private void setPlaying(ImageView view, boolean playing) {
            if (view.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) view.getBackground();
                if (playing) {
                    animation.start();
                } else {
                    animation.stop();
                    animation.selectDrawable(0);
                }
            }
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.word)
            TextView word;

            @BindView(R.id.remove)
            TextView remove;
            @BindView(R.id.explain)
            TextView explain;
            @BindView(R.id.iv_speak)
            ImageView audio;
            @BindView(R.id.index)
            TextView index;

            Holder(View itemView) {
                super(itemView);
                // Fills the @BindView fields through the matching Holder binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word_game_detail;
    }
}
