/*
 * Runs a fill-in-the-blank exercise in which the player fills blanks in an article by tapping
 * lettered options. onViewCreated rebuilds the article from the model's results, builds one option
 * view per entry in totalOptions, and routes option taps and blank taps to fillBlank. fillBlank
 * writes each change both to the article view and to the model's articleOption list.
 * updateOptionSelection then highlights the options that are in use. The model's
 * currentFocusPosition holds the focused blank between calls, and -1 means no blank is focused.
 */
package com.welrinix.lib.game.ss.play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.databinding.SsPlayBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.PlayListener;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.widget.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

public class SsPlayFragment extends BaseGameFragment<SsPlayBinding> implements PlayListener {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_ss;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no exercise model, the method returns before any setup, including the superclass
        // setup.
        if (getGameModel() == null) {
            return;
        }
        // The article is replaced before super.onViewCreated runs, so anything the superclass
        // reads from the model already sees the merged text.
        getGameModel().article = ArticleUtils.mergeArticle(getGameModel().article, getGameModel().provideResult().results, false);
        super.onViewCreated(view, savedInstanceState);
        getBinding().setCallback(this);

        getBinding().fontAdjustLayout.fontAdjust.setOnTextSizeChangeListener((f) ->
                getBinding().articleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, f));

        renderOptions(getGameModel().totalOptions);
        // Options that already appear in the model's answer start highlighted, so earlier picks
        // are shown again when the view is rebuilt.
        updateOptionSelection(getGameModel().getAnswer(), getGameModel().totalOptions);
        // A blank tap empties the blank the article view reports as current, then highlights are
        // recomputed from the remaining blank texts.
        getBinding().articleText.setOnBlankClickListener(position -> {
            fillBlank("");
            updateOptionSelection(getBinding().articleText.getBlankText(), getGameModel().totalOptions);
        });

        //scroll to record position
        getBinding().articleText.post(new Runnable() {
            // The view lifecycle owns this observer, so it is removed when the view is destroyed;
            // the suppression silences the related lint warning.
            @SuppressLint("FragmentLiveDataObserve")
            @Override
            public void run() {
                // A stored focus other than -1 is reselected after layout, since the Runnable is
                // posted to the view and runs only then.
                if (getGameModel().currentFocusPosition != -1) {
                    getBinding().articleText.selectBlank(getGameModel().currentFocusPosition);
                }
                getBinding().articleText.getCurrentPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer integer) {
                        // A null position scrolls to the offset of blank 0.
                        getBinding().scrollView.scrollTo(0, getBinding().articleText.getBlankOffsetY(integer == null ? 0 : integer));

                    }
                });
            }
        });
    }

    @Override
    protected SsModel getGameModel() {
        return getExercise().getSs();
    }

    public void reload() {
        startPlayback();
    }

    public void renderOptions(List<String> options) {

        // One listener is shared by all option views, and each view's tag is its index into
        // totalOptions. Taps are ignored while no blank is focused, which is the case once every
        // blank is filled. After a fill, focus moves on to the next blank.
        View.OnClickListener optionClickListener = v -> {
            if (getGameModel().currentFocusPosition == -1) {
                return;
            }
            fillBlank(getGameModel().totalOptions.get((Integer) v.getTag()));
            getBinding().articleText.moveToNextBlank();

            updateOptionSelection(getBinding().articleText.getBlankText(), getGameModel().totalOptions);
        };

        for (int i = 0; i < options.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            choiceItemView.setPadding(dpToPx(10f), dpToPx(10f), dpToPx(10f), dpToPx(10f));
            choiceItemView.setChar(String.valueOf((char) (65 + i))); //char A,B,C,...
            choiceItemView.setItem(options.get(i));
            choiceItemView.setOnClickListener(optionClickListener);
            // The tag is the child count before the add, which equals i only if optionsLayout
            // starts empty.
            choiceItemView.setTag(getBinding().optionsLayout.getChildCount());
            getBinding().optionsLayout.addView(choiceItemView, i);
        }
    }

    /**
     * Child i is paired with totalOptions.get(i), so the children must line up one-to-one with
     * totalOptions. A view is selected when its option text appears anywhere in currentAnswers.
     */
    public void updateOptionSelection(List<String> currentAnswers, List<String> totalOptions) {
        for (int i = 0; i < getBinding().optionsLayout.getChildCount(); i++) {
            View choiceItemView = getBinding().optionsLayout.getChildAt(i);
            choiceItemView.setSelected(currentAnswers.contains(totalOptions.get(i)));
        }
    }


    /**
     * Each option may sit in at most one blank, so putting text in the focused blank clears any
     * other blank that holds the same text, in both the view and articleOption. Example: with
     * blanks [B, empty, empty], putting B into blank 2 gives [empty, empty, B]. Afterwards the
     * commit state is recomputed and playback stops.
     */
    private void fillBlank(String text) {

        //fill current focus
        getBinding().articleText.replaceBlankText(text);
        // The focus index is read back from the article view, so the model and the view agree on
        // which articleOption entry changed.
        getGameModel().currentFocusPosition = getBinding().articleText.getCurrentPosition().getValue();
        getGameModel().articleOption.get(getGameModel().currentFocusPosition).mine = text;

        // Empty text, as used when a blank is cleared, skips the duplicate sweep.
        if (!TextUtils.isEmpty(text)) {
            //clear same option
            ArrayList<String> blankText = getBinding().articleText.getBlankText();
            for (int i = 0; i < blankText.size(); i++) {
                if (i != getGameModel().currentFocusPosition && blankText.get(i).equals(text)) {
                    getBinding().articleText.fillBlank("", i);
                    getGameModel().articleOption.get(i).mine = "";
                }
            }
        }

        boolean allBlankFilled = allBlanksFilled();
        getGameModel().setCommitEnabled(allBlankFilled);
        if (allBlankFilled) {

            // Dropping focus to -1 disables option taps until a blank is tapped again.
            getGameModel().currentFocusPosition = -1;
        }
        stopPlayback();
    }

    /**
     * An article with no blanks counts as fully filled.
     */
    private boolean allBlanksFilled() {
        for (String option : getBinding().articleText.getBlankText()) {
            if (TextUtils.isEmpty(option)) {
                return false;
            }
        }
        return true;
    }

    private int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void scrollToResult(long position) {
        // The result position is mapped to a blank index, and the blank is selected in a posted
        // Runnable so that it runs after pending layout.
        int blankPosition = ArticleUtils.findPosition(getExercise().getSs().articleOption, position);
        getBinding().articleText.post(() -> getBinding().articleText.selectBlank(blankPosition));
    }
}
