/*
 * Shows a list of vocabulary answers, one row per word with its explanation, the correct spelling,
 * a mark for whether the student got it right, and a speaker button. The word list travels as JSON
 * in the fragment arguments, is parsed in onViewCreated and is handed to the adapter. Playback
 * goes through the shared AudioPlayer. The adapter passes it a listener that turns start, stop and
 * completion events into partial row updates with payload 1 or 0, which start or reset that row's
 * speaker animation without rebinding the rest of the row.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;

import java.util.ArrayList;
import java.util.List;

public class WordStudentItemDetailFragment extends BaseAppFragment {

    @BindColor(R.color.game_text_error)
    int mColorError;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Serialising the list to a JSON string lets it sit in the argument bundle and survive
     * fragment recreation, and onViewCreated reads it back under the same key.
     */
    public static WordStudentItemDetailFragment newInstance(List<WordBean> wordBeans) {
        WordStudentItemDetailFragment fragment = new WordStudentItemDetailFragment();
        Bundle bundle = new Bundle();

        bundle.putString("wordBeans", new Gson().toJson(wordBeans));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be built through newInstance, because this line reads the arguments
        // and the key that newInstance wrote.
        List<WordBean> wordBeans =
                new Gson().fromJson(getArguments().getString("wordBeans"), new TypeToken<List<WordBean>>() {
                }.getType());

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getActivity()));
        mRv.setAdapter(new WordAdapter(wordBeans));
    }

    @Override
    public void onStop() {
        // Stopping the shared player when the fragment leaves the screen keeps the audio from
        // going on after the list is gone.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_paper_word_detail;
    }

    class WordAdapter extends RecyclerView.Adapter {

        private List<WordBean> beans;
        /**
         * Filled in the same order as beans, so the index of a played path is that word's row
         * position. When two words share one audio path, indexOf finds the first, so only that
         * row's animation changes.
         */
        private List<String> audioUrls = new ArrayList<>();
        private PlaybackListenerAdapter playCallback;

        WordAdapter(List<WordBean> beans) {
            this.beans = beans;
            for (WordBean bean : this.beans) {
                audioUrls.add(bean.audio);
            }
            // payload 1 starts the voice animation, 0 resets it
            playCallback = new PlaybackListenerAdapter() {
                @Override public void onStart(String path) {
                    notifyItemChanged(audioUrls.indexOf(path), 1);
                }

                @Override public void onStopped(String path) {
                    notifyItemChanged(audioUrls.indexOf(path), 0);
                }

                @Override public void onComplete(String path) {
                    notifyItemChanged(audioUrls.indexOf(path), 0);
                }
            };
        }

        @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_paper_word_detail_item, parent, false));
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((Holder) holder, position);
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                List payloads) {
            bindHolderWithPayloads((Holder) holder, position, payloads);
        }

        public void bindHolder(final Holder holder, int position) {
            // The word is picked by the holder's current adapter position, not by the position
            // argument.
            int pos = holder.getAdapterPosition();
            final WordBean wordBean = beans.get(pos);
            holder.hint.setText(wordBean.explain);
            String word = wordBean.word;
            holder.correct.setText(word);
            // A correct answer selects the mark and a wrong one clears it. With no result, the
            // mark is cleared as well.
            if (wordBean.result != null) {
                holder.mine.setSelected(wordBean.result.isCorrect());
            } else {
                holder.mine.setSelected(false);
            }

            // Setting the same resource id again is ignored by the view, so a recycled row could
            // keep a running animation. Going through 0 first makes the view load a new drawable
            // at its first frame.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);

            // Only the row whose audio is the player's current path starts animating, and rows
            // without audio keep the still drawable.
            if (!TextUtils.isEmpty(wordBean.audio)) {
                setPlaying(holder.audio,
                        TextUtils.equals(AudioPlayer.getInstance().getPath(), wordBean.audio));
            }

            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Tapping the row whose path is already current does nothing, so a playing
                    // clip is neither restarted nor stopped from here.
                    if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), wordBean.audio)) {
                        AudioPlayer.getInstance().play(wordBean.audio, playCallback);
                    }
                }
            });
        }

        public void bindHolderWithPayloads(Holder holder, int pos, List<Object> list) {
            // An empty payload list means a full rebind. Otherwise only the latest payload is read:
            // 1 means playing, anything else means stopped.
            if (list.isEmpty()) {
                bindHolder(holder, pos);
            } else {
                holder.audio
                        .setBackgroundResource(0);
                holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
                // Payloads can pile up before a bind. For example, a start and then a stop for one
                // row gives [1, 0], and the last entry, 0, leaves the icon stopped.
                Integer stage = (Integer) list.get(list.size() - 1);
                setPlaying(holder.audio, stage == 1);
            }
        }

        @Override public int getItemCount() {
            return beans == null ? 0 : beans.size();
        }

        /**
         * Does nothing unless the background is an AnimationDrawable. Stopping also selects frame
         * 0, so an idle row shows the first frame rather than wherever the animation paused.
         */
        private void setPlaying(ImageView imageView, boolean playing) {
            if (imageView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable =
                        (AnimationDrawable) imageView.getBackground();
                if (playing) {
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            }
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_hint) TextView hint;
            @BindView(R.id.tv_answer) TextView correct;
            @BindView(R.id.iv_mine) ImageView mine;
            @BindView(R.id.iv_speak) ImageView audio;

            Holder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
