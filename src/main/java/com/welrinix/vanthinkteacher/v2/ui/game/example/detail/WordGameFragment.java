/*
 * Shows a game report's words as a list. Each row has a number, the word, its explanation and a
 * speaker icon that plays the word's audio through the shared AudioPlayer. The adapter keeps audio
 * URLs in the same order as the words. Playback callbacks report only a path, so the adapter maps
 * that path to a row and refreshes the row with payload 1 when playback starts or 0 when it stops.
 * The payload bind then starts or resets just the icon animation. onStop stops the player when the
 * screen is no longer visible.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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

public class WordGameFragment extends GameReportFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The words come from the report bean parsed out of the fragment arguments.
        List<WordBean> words = getReportBean().words;
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getActivity()));
        mRv.setAdapter(new WordAdapter(words));
    }

    @Override
    public void onStop() {
        // Stops any word audio so it does not keep playing after the fragment stops.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word_game_detail;
    }

    class WordAdapter extends RecyclerView.Adapter<WordAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.word)
            TextView word;

            @BindView(R.id.remove)
            TextView remove;

            @BindView(R.id.explain)
            TextView explain;

            @BindView(R.id.index)
            TextView index;

            @BindView(R.id.iv_speak)
            ImageView audio;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

        private List<WordBean> words;
        /**
         * Parallel to words, so an URL's index is its row position. If two words share an URL,
         * indexOf returns the first one, and only that row is refreshed.
         */
        private List<String> audioUrls = new ArrayList<>();
        private PlaybackListenerAdapter audioListener;

        WordAdapter(List<WordBean> words) {
            this.words = words;
            for (WordBean wordBean : this.words) {
                audioUrls.add(wordBean.audio);
            }

            this.audioListener = new PlaybackListenerAdapter() {
                @Override
                public void onStart(String path) {
                    // For example, with words [a, b, c], starting b's audio gives indexOf 1, so
                    // row 1 is rebound with payload 1.
                    WordAdapter.this.notifyItemChanged(WordAdapter.this.audioUrls.indexOf(path), 1);
                }

                @Override
                public void onStopped(String path) {
                    WordAdapter.this.notifyItemChanged(WordAdapter.this.audioUrls.indexOf(path), 0);
                }

                @Override
                public void onComplete(String path) {
                    WordAdapter.this.notifyItemChanged(WordAdapter.this.audioUrls.indexOf(path), 0);
                }
            };
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_game_detail,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The holder's current adapter position is used as the index, not the position
            // argument.
            final int pos = holder.getAdapterPosition();
            final WordBean wordBean = words.get(pos);

            // Numbering is one-based: position 0 shows "1.".
            holder.index.setText(pos + 1 + ".");
            holder.word.setText("单词:  " + wordBean.word);


            String transStr = "解释:  " + wordBean.explain;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(transStr);

            holder.explain.setText(spannableStringBuilder);

            // setBackgroundResource does nothing when given the current resource id. Clearing it
            // first forces a fresh animation drawable, so a recycled row does not keep the
            // animation state of another word.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
            // The icon animates only when the player's current path is this word's audio. Rows
            // without audio keep a still icon.
            if (!TextUtils.isEmpty(wordBean.audio)) {
                setAudioAnimating(holder.audio,
                        TextUtils.equals(AudioPlayer.getInstance().getPath(), wordBean.audio));
            }
            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback starts only if a different path is current, so tapping the word
                    // that is already playing does nothing.
                    if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), wordBean.audio)) {
                        AudioPlayer.getInstance().play(wordBean.audio, audioListener);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
            // With no payload the whole row is rebound. A payload means only the audio state
            // changed.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            // Payload 1: this item's audio started playing; 0: it stopped.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
            // Payloads here only come from audioListener, as Integer 0 or 1. Only the latest one is
            // read.
            int itemState = (int) payloads.get(payloads.size() - 1);
            setAudioAnimating(holder.audio, itemState == 1);
        }

        @Override
        public int getItemCount() {
            // A null word list shows as an empty list.
            return words == null ? 0 : words.size();
        }

        private void setAudioAnimating(ImageView view, boolean animating) {
            // Only an AnimationDrawable background is started or stopped. Any other background is
            // left as it is.
            if (view.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                if (animating) {
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    // Going back to frame 0 makes the stopped icon look idle, not frozen
                    // mid-animation.
                    animationDrawable.selectDrawable(0);
                }
            }
        }
    }

}
