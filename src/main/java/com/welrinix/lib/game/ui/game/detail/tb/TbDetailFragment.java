/*
 * Shows an article with the recorded answer results rendered into its blanks by
 * renderBlankResults, plus an optional prompt-word button. The prompt words are built once into a
 * spannable in which each word carries its own toggle span. Tapping the button opens a dialog
 * holding a TextView with that text, and tapping a word switches it between the secondary color
 * and a grey struck-through look. The colors are read in onViewCreated because the inner span
 * class reads them from the fragment when it draws.
 */
package com.welrinix.lib.game.ui.game.detail.tb;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.core.utils.ResourceUtil;
import com.welrinix.lib.core.utils.SpannableUtil;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.GameFragmentTbDetailsBinding;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

import java.util.List;

public class TbDetailFragment extends GamePreviewFragment<GameFragmentTbDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_tb_details;
    }

    private SpannableString promptText;
    private int secondaryColor;
    private int greyColor;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both colors must be set before any StrikeToggleSpan draws, because updateDrawState reads
        // these fields.
        secondaryColor = ResourceUtil.getColor(R.color.game_text_second);
        greyColor = ResourceUtil.getColor(R.color.game_text_grey);

        TbModel tb = getExercise().getTb();
        String article = ExerciseUtils.renderBlankResults(tb.article, tb.provideResult().results);
        BindingAdapters.setRichText(getBinding().articleText, article);

        // Null when there are no prompt words, which hides the button so the listener below never
        // shows a null text.
        promptText = buildPromptText(tb.prompt);
        getBinding().promptButton.setVisibility(promptText != null ? View.VISIBLE : View.GONE);

        getBinding().promptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new TextView is built per tap, but the span objects inside promptText keep
                // their checked state, so a struck word stays struck when the dialog is reopened.
                TextView textView = new TextView(getActivity());
                // Matches the article's text size, which getTextSize reports in pixels, hence
                // COMPLEX_UNIT_PX.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBinding().articleText.getTextSize());
                textView.setText(promptText);
                textView.setLineSpacing(0, 1.2f);
                // A transparent highlight stops a tap from painting a selection background over
                // the clicked word.
                textView.setHighlightColor(Color.TRANSPARENT);
                // Without a LinkMovementMethod the ClickableSpans would never receive clicks.
                textView.setMovementMethod(new LinkMovementMethod());

                new MaterialDialog.Builder(getActivity())
                        .title("提示词")
                        .contentColor(secondaryColor)
                        .customView(textView, true).show();
            }
        });
    }

    @Nullable
    private SpannableString buildPromptText(@Nullable List<String> prompt) {
        // A null or empty list returns null rather than an empty spannable, which the caller uses
        // to hide the button.
        if (prompt == null || prompt.size() <= 0) {
            return null;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        for (String text : prompt) {
            // Each word gets its own StrikeToggleSpan instance, so toggling one word leaves the
            // others unchanged.
            SpannableUtil.appendSpan(spannable, text, new StrikeToggleSpan(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The three-space gap is appended outside any span, so the gaps are not clickable.
            spannable.append("   ");
        }
        return SpannableString.valueOf(spannable);
    }

    /**
     * A non-static inner class, so updateDrawState can read the fragment's color fields.
     */
    private class StrikeToggleSpan extends ClickableSpan {

        private boolean checked;

        @Override
        public void onClick(@NonNull View widget) {
            checked = !checked;
            // Redrawing makes the widget call updateDrawState again with the new state.
            widget.invalidate();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (checked) {
                ds.setColor(greyColor);
            } else {
                ds.setColor(secondaryColor);
            }
            // Example: a first click sets checked to true and gives grey struck text, and a second
            // click restores the secondary color without the strike.
            ds.setStrikeThruText(checked);
        }

    }
}
