/*
 * Runs a fill-in-the-blank article exercise. An on-screen keyboard edits the focused blank of the
 * article view, and after every key or backspace the focused blank's whole text is written to the
 * TbModel through TbViewModel.recordAnswer. onViewCreated first merges stored results into the
 * article text, then calls super.onViewCreated and wires up several handlers: text-size changes, a
 * tappable prompt dialog, blank taps that open the keyboard, and a deferred selection of the saved
 * focus blank. onDone advances to the next blank and closes the keyboard once no blank is empty.
 * scrollToResult turns a result id into a blank index and selects that blank.
 */
package com.welrinix.lib.game.ui.game.play.tb;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.databinding.AbstractGameTbBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.PlayListener;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.List;

/**
 * Acts as both the keyboard's input listener and a PlayListener, so key events and result jumps
 * arrive here directly.
 */
public class TbFragment extends BaseGameFragment<AbstractGameTbBinding>
        implements VtKeyboardView.KeyboardInputListener, PlayListener {

    /**
     * Assigned in onViewCreated after super.onViewCreated; it stays null when getGameModel returns
     * null, because onViewCreated returns before that point.
     */
    private TbViewModel viewModel;

    /**
     * Returns false at the first blank whose text is null or empty and true otherwise, so an empty
     * list counts as filled and a blank holding only a space counts as filled too.
     */
    private boolean allBlanksFilled() {
        boolean isFinish = true;
        for (String s : getBinding().article.getBlankText()) {
            if (TextUtils.isEmpty(s)) {
                isFinish = false;
                break;
            }
        }
        return isFinish;
    }

    /**
     * Copies the focused blank's complete current text into the model at the focused index, so the
     * model always holds the latest view content rather than single keystrokes.
     */
    private void saveCurrentAnswer() {
        int currentFocusPosition = getBinding().article.getCurrentPosition().getValue();
        String currentBlankText = getBinding().article.getCurrentBlankText();
        viewModel.recordAnswer(currentFocusPosition, currentBlankText);
    }

    @Override
    public void append(char c) {
        // A space never stacks up: the blank is trimmed and gets exactly one trailing space, so
        // "go" becomes "go " and a second space still leaves "go ".
        if (TextUtils.equals(" ", String.valueOf(c))) {
            String current = getBinding().article.getCurrentBlankText();
            getBinding().article.replaceBlankText(current.trim() + " ");
        } else {
            // Any other character goes through insertIntoBlank, which leaves the placement of the
            // character to the article view.
            getBinding().article.insertIntoBlank(String.valueOf(c));
        }
        saveCurrentAnswer();
    }

    @Override
    public void onBackspace() {
        getBinding().article.deleteLastChar();
        saveCurrentAnswer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_tb;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a model nothing is set up, and super.onViewCreated is skipped as well.
        if (getGameModel() == null) {
            return;
        }

        // Runs before super.onViewCreated and before the view model is bound, so anything built
        // from the model afterwards sees the article with results already filled in.
        getGameModel().article = ArticleUtils.fillResults(getGameModel().article
                , getGameModel().provideResult().results, false);

        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel(TbViewModel.class);
        getBinding().setViewModel(viewModel);
        getBinding().setPresenter(this);

        getBinding().fontAdjustBar.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float textSize) {
                // FontAdjust reports sizes in pixels, so COMPLEX_UNIT_PX is used to apply them
                // without density scaling.
                getBinding().article.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });

        // Null when the prompt list is null or empty; it is built once and captured by the click
        // listener below.
        final SpannableString promptText = buildPromptText(getGameModel().prompt);
        getBinding().prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh TextView at the article's current pixel text size, so
                // the dialog follows any font adjustment made since the last tap.
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBinding().article.getTextSize());
                textView.setText(promptText);
                textView.setLineSpacing(0, 1.2f);
                textView.setHighlightColor(0);
                // LinkMovementMethod lets taps reach the StrikeToggleSpan on each word, and a
                // highlight colour of 0 hides the tap highlight.
                textView.setMovementMethod(new LinkMovementMethod());

                MaterialDialog.Builder builder = new MaterialDialog.Builder(view.getContext());
                builder.title("提示词");
                builder.contentColor(ResourceUtils.getColor(R.color.game_text_second));
                builder.customView(textView, true);
                builder.show();
            }
        });

        // Hiding the button when there are no prompt words means the dialog is never opened with
        // null text.
        getBinding().prompt.setVisibility(promptText == null ? View.GONE : View.VISIBLE);

        getBinding().article.setOnBlankClickListener(new RichUnderLineTextView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int position) {
                // The tapped index is stored in the model, which is where the deferred selectBlank
                // at the end of onViewCreated reads the focus from.
                getGameModel().currentFocusPosition = position;
                getBinding().keyboardPanel.container.setVisibility(View.VISIBLE);
            }
        });

        getBinding().keyboardPanel.hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().keyboardPanel.container.setVisibility(View.GONE);
            }
        });

        // Posting the call queues selectBlank on the article's message queue, so it runs after the
        // current setup pass rather than during onViewCreated.
        getBinding().article.post(new Runnable() {
            @Override
            public void run() {
                getBinding().article.selectBlank(getGameModel().currentFocusPosition);
            }
        });
    }

    /**
     * Each word gets its own StrikeToggleSpan and is followed by three spaces; for example,
     * ["cat", "dog"] becomes "cat   dog   ", with only the words themselves spanned.
     */
    private SpannableString buildPromptText(@Nullable List<String> prompt) {
        if (prompt == null || prompt.size() <= 0) return null;
        SpannableStringBuilder s = new SpannableStringBuilder();
        for (String text : prompt) {
            SpanUtils.append(s, text, new StrikeToggleSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.append("   ");
        }
        return SpannableString.valueOf(s);
    }

    @Override
    public void onDone() {
        // The move happens first, and the keyboard closes only when the check after it finds no
        // empty blank.
        getBinding().article.moveToNextBlank();
        if (allBlanksFilled()) {
            getBinding().keyboardPanel.container.setVisibility(View.GONE);
        }
    }

    @Override
    protected TbModel getGameModel() {
        return getExercise().getTb();
    }

    @Override
    public void scrollToResult(long id) {
        // The id is mapped to its index in articleOption, and the selection is posted to the
        // article's message queue like the initial focus.
        int position = ArticleUtils.findOptionIndex(getExercise().getTb().articleOption, id);
        getBinding().article.post(() -> getBinding().article.selectBlank(position));
    }
}
