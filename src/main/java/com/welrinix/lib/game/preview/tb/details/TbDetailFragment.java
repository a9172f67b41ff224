/*
 * Previews a text-blank exercise: the article filled with stored results, an optional prompt-word
 * dialog, the exercise's overall analysis, and a list with one analysis per article option.
 * onViewCreated loads both colours first, because the dialog and ToggleSpan both draw with them.
 * It then rebuilds parseList from the options and builds the prompt text once. The prompt button
 * is hidden when there are no prompts. In the dialog, each prompt word is a ToggleSpan that a tap
 * switches between normal and grey strike-through.
 */
package com.welrinix.lib.game.preview.tb.details;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.databinding.AnalysisBindingBase2;
import com.welrinix.lib.game.databinding.GameFragmentTbDetailsBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;
import com.welrinix.lib.game.util.ArticleUtils;

import java.util.ArrayList;
import java.util.List;

public class TbDetailFragment extends PreviewFragment<GameFragmentTbDetailsBinding> {


    /**
     * Set in onViewCreated and read later by the dialog and by every ToggleSpan's draw.
     */
    private int secondTextColor;
    private int greyTextColor;
    /**
     * Null when there are no prompts; the button is then GONE, so the click handler only runs with
     * text present.
     */
    private SpannableString promptText;
    /**
     * One entry per article option, in option order; an entry may be null.
     */
    private final List<ParseBean> parseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_tb_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        secondTextColor = ResourceUtils.getColor(R.color.game_text_second);
        greyTextColor = ResourceUtils.getColor(R.color.game_text_grey);

        TbModel tb = getFirstExercise().getTb();
        // Cleared first so that creating the view again does not append the options a second time.
        parseList.clear();
        for (AnswerBean answerBean : tb.articleOption) {
            parseList.add(answerBean.parse);
        }
        String article = ArticleUtils.fillArticle(tb.article, tb.provideResult().results);
        BindingAdapters.setRichText(getBinding().articleText, article);

        promptText = buildPromptText(tb.prompt);
        getBinding().promptButton.setVisibility(promptText != null ? View.VISIBLE : View.GONE);
        getBinding().promptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBinding().articleText.getTextSize());
                textView.setText(promptText);
                textView.setLineSpacing(0, 1.2F);
                // LinkMovementMethod is what passes taps on to the ClickableSpans, and the
                // transparent highlight keeps a tapped word from flashing.
                textView.setHighlightColor(Color.TRANSPARENT);
                textView.setMovementMethod(new LinkMovementMethod());
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.title("提示词");
                builder.contentColor(secondTextColor);
                builder.customView(textView, true);
                builder.show();
            }
        });

        // Without an overall parse the whole analysis block is hidden.
        if (getFirstExercise().getTb().parse != null) {
            getBinding().parseLayout.setVisibility(View.VISIBLE);
            getBinding().parseView.setOptionData(getFirstExercise().getTb().parse);
        } else {
            getBinding().parseLayout.setVisibility(View.GONE);
        }

        getBinding().parseRecyclerView.setAdapter(new BindingRecyclerAdapter<ParseBean, AnalysisBindingBase2>(parseList) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_ss_parse;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<AnalysisBindingBase2> holder, int position) {
                super.onBindViewHolder(holder, position);
                ParseBean.isEnd = true;
                holder.getBinding().analysisView.setOptionData(parseList.get(position));
                // A null parse still reaches analysisView, but its title and divider are hidden.
                if (parseList.get(position) != null) {
                    holder.getBinding().parseTitle.setVisibility(View.VISIBLE);
                    holder.getBinding().parseDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().parseTitle.setVisibility(View.GONE);
                    holder.getBinding().parseDivider.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns null for a null or empty list. Each prompt gets its own span, and the three spaces
     * after it fall outside the span. For example, ["cat","dog"] gives "cat   dog   " with spans
     * over 0–3 and 6–9.
     */
    private SpannableString buildPromptText(List<String> prompts) {
        if (prompts == null || prompts.size() <= 0) {
            return null;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (String prompt : prompts) {
            SpanUtils.append(ssb, prompt, new ToggleSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append("   ");
        }

        return SpannableString.valueOf(ssb);
    }

    /**
     * Each span keeps its own state; onClick flips it and invalidates the widget so
     * updateDrawState runs again with the new colour and strike-through.
     */
    private class ToggleSpan extends ClickableSpan {
        private boolean struckThrough;

        @Override
        public void onClick(@NonNull View widget) {
            struckThrough = !struckThrough;
            widget.invalidate();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (struckThrough) {
                ds.setColor(greyTextColor);
            } else {
                ds.setColor(secondTextColor);
            }
            ds.setStrikeThruText(struckThrough);
        }
    }
}
