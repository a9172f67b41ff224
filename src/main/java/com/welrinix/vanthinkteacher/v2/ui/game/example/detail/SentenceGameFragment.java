/*
 * Lists a game's sentences for review, one RecyclerView row each, with an optional speaker button,
 * an explanation line and an answer line. The answer line is built in one of three ways: from the
 * sentence's fix words with styled spans for gameId 11 with gameMode 4, otherwise as HTML with a
 * rate link when reports exist, otherwise as the plain sentence plus distractors for gameId 18.
 * Audio runs through the shared AudioPlayer instance: the adapter's listener maps the playing path
 * back to a row and refreshes it, and onStop halts playback.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.FixBean;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.library.span.TagSpan;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

import java.util.List;

public class SentenceGameFragment extends GameReportFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindColor(R.color.colorAccent)
    int mAccentColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sentence_game_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        // The adapter keeps the report object itself and reads sentences and reports from it on
        // every bind.
        mRv.setAdapter(new SentenceAdapter(getReportBean()));
    }

    @Override
    public void onStop() {
        // The player is obtained through getInstance rather than owned by this fragment, so it is
        // stopped explicitly when the fragment stops.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.Holder> {
        private GameReportBean report;
        private List<SentenceBean> sentences;
        /**
         * One listener serves every row; start, stop and completion each refresh the row whose
         * audio equals the reported path, with payload 1 for playing and 0 for idle.
         */
        private PlaybackListenerAdapter audioListener;

        SentenceAdapter(GameReportBean report) {
            this.report = report;
            this.sentences = this.report.sentences;
            audioListener = new PlaybackListenerAdapter() {
                @Override
                public void onStart(String path) {
                    // Only the two-argument onBindViewHolder is overridden, and RecyclerView's
                    // default three-argument version ignores payloads and calls it, so the row is
                    // fully rebound and reads its playing state from the player's current path.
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

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public Holder createHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_sentence_game_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bindHolder(holder, position);
        }

        public void bindHolder(final SentenceAdapter.Holder holder, int position) {
            // The text lines below read the sentence at index, the holder's adapter position,
            // while the audio part reads the one at position.
            final int index = holder.getAdapterPosition();
            if (!TextUtils.isEmpty(sentences.get(position).audio)) {
                holder.audio.setVisibility(View.VISIBLE);
                final SentenceBean sentenceBean = sentences.get(position);
                // playing is true when the player's current path equals this sentence's audio, so
                // a rebind triggered by onStart starts the animation and one triggered by onStop2
                // or onComplete resets it.
                boolean playing = TextUtils.equals(AudioPlayer.getInstance().getPath(),
                        sentenceBean.audio);
                // The background is cleared and then set to the animation list again, so a
                // recycled row gets the animation drawable before setAudioPlaying starts or resets
                // it.
                holder.audio.setBackgroundResource(0);
                holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
                setAudioPlaying(holder.audio, playing);
                holder.audio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap only starts playback when this clip is not already the player's
                        // current path; tapping the row that is playing does nothing.
                        if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), sentenceBean
                                .audio)) {
                            AudioPlayer.getInstance().play(sentenceBean.audio, audioListener);
                        }
                    }
                });
            } else {
                // INVISIBLE keeps the icon's space in the row layout, unlike GONE.
                holder.audio.setVisibility(View.INVISIBLE);
            }
            // An empty or null explain shows the placeholder text after the label instead.
            holder.hint.setText("解释: " + (TextUtils.isEmpty(sentences.get(index).explain) ?
                    "无" : sentences.get(index).explain));
            if (report.gameId == 11 && report.gameMode == 4) {
                // i is 1 only for the first fix item and 0 for every later one, since the
                // decrement at the end of the loop stops at 0; it works as a first-word flag.
                int i = 1;
                SpannableStringBuilder report2 = new SpannableStringBuilder();
                // The prefix label depends only on whether the report carries results.
                report2.append(this.report.reports == null ? "句子: " : "答案: ");
                for (FixBean fixBean : sentences.get(index).fix) {
                    if (fixBean.tag == 3) {
                        // words after the first get a leading space that stays unstyled
                        int start = report2.length();
                        report2.append((i != 0) ? fixBean.word : (" " + fixBean.word));
                        // With the flag at 0 the span starts one character past start, so only the
                        // word is colored and underlined; for " went" appended at length 5, the
                        // spans cover 6 to 10.
                        report2.setSpan(new ForegroundColorSpan(mAccentColor),
                                (i != 0) ? start : start + 1,
                                report2.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        report2.setSpan(new UnderlineSpan(),
                                (i != 0) ? start : start + 1,
                                report2.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    } else if (fixBean.tag == 0) {
                        // Tag 0 words are appended as they are with no space; tag 1 follows the
                        // same spacing rule as tag 3 but without styling; other tag values are
                        // skipped.
                        report2.append(fixBean.word);
                    } else if (fixBean.tag == 1) {
                        if (i != 0) {
                            report2.append(fixBean.word);
                        } else {
                            report2.append(" " + fixBean.word);
                        }
                    }
                    if (i != 0) {
                        i--;
                    }
                }
                // The rate digits are appended right after the last word, and both spans cover
                // exactly those characters; a correctRate of 80 puts the spans on the last two
                // characters.
                if (this.report.reports != null) {
                    String rate = String.valueOf(this.report.reports.get(index).correctRate);
                    report2.append(rate);
                    report2.setSpan(
                            new TagSpan(getRateText(this.report.reports.get(index))),
                            report2.length() - rate.length(),
                            report2.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    report2.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The click handler uses index captured at bind time to pick the
                            // report.
                            showAnswers(SentenceAdapter.this.report.reports.get(index));
                        }
                    }, report2.length() - rate.length(), report2.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what routes touches on the text to the ClickableSpan;
                    // without it the rate would not react to taps.
                    holder.correct.setMovementMethod(LinkMovementMethod.getInstance());
                }
                holder.correct.setText(report2);
            } else if (this.report.reports != null) {
                // The answer text is the label, the sentence, then the HTML from formatRate for
                // this index, which the tag handler below turns into a link.
                String answer = "答案: " + this.report.sentences.get(index).sentence;
                answer += formatRate(this.report.reports.get(index), index);
                holder.correct.setText(new Html2.Builder(answer)
                        .setTagHandler(new NoopCallback() {
                            @Override
                            public void onPosition(int position) {
                                super.onPosition(position);
                                showAnswers(SentenceAdapter.this.report.reports.get(position));
                            }
                        })
                        .build()
                        .build());
                // As above, the movement method lets the link built by Html2 receive taps.
                holder.correct.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.correct.setText("句子: " + this.report.sentences.get(index).sentence);
                // Distractors are shown only for gameId 18 and only when extras is set; every
                // other case in this branch hides the obstruct line.
                if (this.report.sentences.get(index).extras != null && this.report.gameId == 18) {
                    holder.obstruct.setVisibility(View.VISIBLE);
                    String str = this.report.sentences.get(index).extras.toString();
                    // The emptiness check keeps substring(1, length - 1) from running on an empty
                    // string; for example "[a, b]" becomes "a, b", and "[]" becomes empty and
                    // shows the placeholder.
                    if (!TextUtils.isEmpty(str)) {
                        // strip the surrounding brackets of the list's text
                        str = str.substring(1, str.length() - 1);
                    }
                    holder.obstruct.setText("干扰: " + (TextUtils.isEmpty(str) ? "无" : str));
                } else {
                    holder.obstruct.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null sentences list yields zero rows rather than failing.
            return report.sentences == null ? 0 : report.sentences.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_hint)
            TextView hint;
            @BindView(R.id.tv_answer)
            TextView correct;
            @BindView(R.id.tv_obstruct)
            TextView obstruct;
            @BindView(R.id.iv_speak)
            ImageView audio;

            Holder(View itemView) {
                super(itemView);
                // ButterKnife fills the four annotated fields from this row's view when the holder
                // is created.
                ButterKnife.bind(this, itemView);
            }
        }

        private void setAudioPlaying(ImageView audio, boolean isPlaying) {
            // Only an AnimationDrawable background is animated; stopping also selects frame 0, so
            // the icon goes back to its first frame rather than freezing mid-animation.
            if (audio.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animDrawable = (AnimationDrawable) audio.getBackground();
                if (isPlaying) {
                    animDrawable.start();
                } else {
                    animDrawable.stop();
                    animDrawable.selectDrawable(0);
                }
            }
        }

        /**
         * Linear search by audio path; when two sentences share a clip the first one is returned,
         * and -1 is returned when none matches.
         */
        private int indexOfAudio(String path) {
            for (int i = 0; i < sentences.size(); i++) {
                if (TextUtils.equals(sentences.get(i).audio, path)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
