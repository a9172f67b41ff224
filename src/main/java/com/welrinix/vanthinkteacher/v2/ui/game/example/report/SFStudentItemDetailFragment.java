/*
 * Shows sentence items and, for each one, the student's answer against the correct sentence.
 * newInstance stores the list as JSON under "sentenceBeans", and onViewCreated parses it back for
 * SentenceAdapter. For a correct result the row shows the sentence plainly. Otherwise both texts
 * are split with WordTokenizer. When the token counts match, tag 3 tokens are colored and followed
 * by the student's word. When the counts differ, the row is rebuilt from the item's fix tokens
 * plus words pulled out of the student's answer text.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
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
import com.welrinix.vanthinkteacher.bean.exercise.FixBean;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.parse.WordTokenizer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SFStudentItemDetailFragment extends BaseAppFragment {

    /**
     * Matches any single word character. A token containing one gets a leading space, while
     * punctuation-only tokens join the previous word directly.
     */
    private final Pattern wordPattern = Pattern.compile("\\w");

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindColor(R.color.colorAccent)
    int mAccentColor;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    @BindColor(R.color.game_text_error)
    int mWrongColor;


    public static SFStudentItemDetailFragment newInstance(List<SentenceBean> sentenceBeans) {

        SFStudentItemDetailFragment fragment = new SFStudentItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sentenceBeans", new Gson().toJson(sentenceBeans));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TypeToken keeps the List<SentenceBean> element type so that Gson builds SentenceBean
        // objects. A null list serialized by newInstance comes back null and shows no rows.
        List<SentenceBean> sentenceBeans = new Gson().fromJson(getArguments().getString("sentenceBeans"), new TypeToken<List<SentenceBean>>() {
        }.getType());

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(new SentenceAdapter(sentenceBeans));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_sentence_detail;
    }

    class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.Holder> {


        private List<SentenceBean> items;

        SentenceAdapter(List<SentenceBean> items) {
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_paper_sentence_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            int pos = holder.getAdapterPosition();
            SentenceBean item = items.get(pos);
            // Rows without a result clear their views and return.
            if (item.result == null) {
                holder.hint.setText(null);
                holder.correct.setText(null);
                holder.ivMine.setSelected(false);
                return;
            }
            holder.hint.setText(item.explain);

            holder.ivMine.setSelected(item.result.isCorrect());

            if (item.result.isCorrect()) {
                holder.correct.setText(item.sentence);
            } else {

                // Both strings are tokenized so the two lists can be walked in step; the per-token
                // comparison below is only used when their sizes match.
                List<FixBean> sentenceFixBean = WordTokenizer.tokenize(item.sentence);
                List<FixBean> mineFixBean = WordTokenizer.tokenize(item.result.mine);

                if (sentenceFixBean.size() == mineFixBean.size()) {

                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    for (int i = 0; i < mineFixBean.size(); i++) {
                        FixBean mineBean = mineFixBean.get(i);
                        FixBean sentenceBean = sentenceFixBean.get(i);
                        // Example: the tokens Hello, a comma and world rebuild as "Hello, world",
                        // because the comma has no word character and so gets no space.
                        if (i != 0) {
                            if (wordPattern.matcher(sentenceBean.word).find()) {
                                builder.append(" ");
                            }
                        }
                        builder.append(sentenceBean.word);

                        // Only tokens whose tag in the student's list is 3 are marked. The
                        // sentence word gets the accent color, and the student's word follows it.
                        if (mineBean.tag == 3) {
                            builder.setSpan(new ForegroundColorSpan(mAccentColor),
                                    builder.length() - sentenceBean.word.length(), builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            String mine;
                            // An empty student word shows the bare unanswered label, without
                            // parentheses.
                            if (TextUtils.isEmpty(mineBean.word)) {
                                mine = "未作答";
                            } else {
                                mine = "(" + mineBean.word + ")";
                            }
                            builder.append(mine);

                            // The appended part is accent-colored when the two words agree after
                            // lower-casing and trimming, and error-colored otherwise. For example,
                            // sentence "Goes" and mine "goes " match, so "(goes )" is
                            // accent-colored. An empty student word compares as "", so its label
                            // gets the error color unless the sentence word is empty too.
                            builder.setSpan(new ForegroundColorSpan(TextUtils
                                            .equals(mineBean.word.toLowerCase().trim(), sentenceBean.word.toLowerCase().trim()) ? mAccentColor : mWrongColor),
                                    builder.length() - mine.length(), builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                    holder.correct.setText(builder);
                } else {
                    // This branch runs when the token counts differ. The pattern picks out,
                    // without overlap, text framed by two spaces on each side within the student's
                    // answer. For example, "He  go  home" yields "  go  ", which is trimmed when
                    // it is used below.
                    Matcher matcher = Pattern.compile("  (.*?)  ").matcher(item.result.mine);
                    List<String> fixs = new ArrayList<>();
                    if (item.result.isCorrect()) {
                        for (FixBean f : item.fix) {
                            if (f.tag == 3) {
                                fixs.add(f.word);
                            }
                        }
                    } else {
                        while (matcher.find()) {
                            fixs.add(matcher.group());
                        }

                        // When no framed words are found, one empty entry is added per tag 3 fix
                        // token, so those tokens are shown as unanswered.
                        if (fixs.size() == 0) {
                            for (FixBean f : item.fix) {
                                if (f.tag == 3) {
                                    fixs.add("");
                                }
                            }
                        }

                    }

                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    boolean isFirst = true;
                    int fixIndex = 0;
                    // Walks the fix tokens in order. Tag 3 tokens take the next collected answer
                    // through fixIndex. Tag 0 tokens are appended with no space, and tag 1 tokens
                    // with a leading space except at the start. Other tags add nothing but still
                    // end the first-token state.
                    for (FixBean fixBean : item.fix) {
                        if (fixBean.tag == 3) {
                            int start = builder.length();
                            builder.append(isFirst ? fixBean.word : " " + fixBean.word);

                            // Past the end of fixs an empty string is used, so any extra tag 3
                            // tokens read as unanswered rather than throwing.
                            String str = fixIndex < fixs.size() ? fixs.get(fixIndex).trim() : "";

                            // When a space was prepended, the span starts one character later so
                            // that only the word is colored.
                            builder.setSpan(new ForegroundColorSpan(mAccentColor),
                                    isFirst ? start : start + 1, builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // A mismatch, compared case-insensitively after trimming, appends the
                            // student's text in parentheses with the error color and a
                            // strikethrough. For example, fix word "went" and answer "go" give
                            // "went(go)", with "(go)" struck out.
                            if (!str.toLowerCase().trim().equals(fixBean.word.toLowerCase().trim())) {
                                int length = builder.length();
                                if (TextUtils.isEmpty(str)) {
                                    str = "未作答";
                                }
                                String wrong = "(" + str + ")";
                                builder.append(wrong);
                                builder.setSpan(new ForegroundColorSpan(mWrongColor), length, length + wrong.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new StrikethroughSpan(), length, length + wrong.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            fixIndex++;
                        } else if (fixBean.tag == 0) {
                            builder.append(fixBean.word);
                        } else if (fixBean.tag == 1) {
                            if (isFirst) {
                                builder.append(fixBean.word);
                            } else {
                                builder.append(" " + fixBean.word);
                            }

                        }

                        if (isFirst) {
                            isFirst = false;
                        }

                    }
                    holder.correct.setText(builder);
                }
            }
        }


        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            return items == null ? 0 : items.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_hint)
            TextView hint;

            @BindView(R.id.tv_answer)
            TextView correct;


            @BindView(R.id.iv_mine)
            ImageView ivMine;

            Holder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
