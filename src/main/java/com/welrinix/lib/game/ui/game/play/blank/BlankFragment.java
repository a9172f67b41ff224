/*
 * Drives a fill-in-the-blank exercise in which an article with blanks sits beside lettered choice
 * views, and tapping a choice writes it into the article view's focused blank and into the
 * matching SsModel articleOption entry. Saved results are merged into the article before base
 * setup runs. The model's currentFocusPosition carries the focused blank between steps, with -1
 * meaning no blank is focused. Each fill clears that option from any other blank, recomputes
 * whether commit is allowed and stops playback, and finishQuiz starts playback again.
 */
package com.welrinix.lib.game.ui.game.play.blank;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.BlankBinding;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.GameCallback;
import com.welrinix.lib.game.widget.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

public class BlankFragment extends BaseGameFragment<BlankBinding> implements GameCallback {
    @Override
    protected BaseGameModel getGameModel() {
        return getSsModel();
    }

    @Override
    protected int getLayoutId() {
        return GameResources.GameLayouts.game_fragment_ss;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a model there is nothing to show, and returning here also skips
        // super.onViewCreated and all wiring below.
        if (getSsModel() == null) return;
        // Merges the model's stored results into the article text, passing false as the third
        // argument; this runs before super.onViewCreated and before any view is wired.
        getSsModel().article = ExerciseUtils.fillBlankResults(
                getSsModel().article,
                getSsModel().provideResult().results,
                false);
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        getBinding().fontAdjustLayout.fontAdjust.setOnTextSizeChangeListener(
                textSize -> getBinding().articleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize));

        addChoiceViews(getSsModel().totalOptions);
        // Marks the choices already present in the model's answer list, so earlier picks show as
        // selected.
        highlightSelected(getSsModel().getAnswer(), getSsModel().totalOptions);

        // Tapping a blank empties it through fillBlank(""), which also updates the model and
        // commit state, then re-highlights choices from the remaining blank texts so the freed
        // option is no longer selected.
        getBinding().articleView.setOnBlankClickListener(index -> {
            fillBlank("");
            highlightSelected(getBinding().articleView.getBlankText(), getSsModel().totalOptions);
        });

        // Deferred to the view's message queue; restores the saved focus unless it is -1, then
        // keeps the scroll view following the current blank whenever its position changes.
        getBinding().articleView.post(() -> {
            if (getSsModel().currentFocusPosition != -1) {
                getBinding().articleView.setCurrentBlank(getSsModel().currentFocusPosition);
            }
            getBinding().articleView.getCurrentPosition().observe(
                    this,
                    new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer integer) {
                            scrollToBlank(integer);
                        }

                        public void scrollToBlank(@Nullable Integer integer) {
                            // A null position scrolls to the offset of blank 0.
                            getBinding().scrollView.scrollTo(
                                    0, getBinding().articleView.getBlankOffset(integer == null ? 0 : integer));
                        }
                    });
        });

    }

    /**
     * An empty option clears the focused blank. Example: blanks ["cat", "", "dog"] with focus on
     * blank 1 and option "cat" leave blank 0 cleared in both view and model, giving ["", "cat",
     * "dog"].
     */
    private void fillBlank(String option) {
        // 填入选项，并更新model
        getBinding().articleView.replaceText(option);
        // The model index is read back from the view so articleOption is updated at the same blank
        // the view just changed.
        getSsModel().currentFocusPosition = getBinding().articleView.getCurrentPosition().getValue();
        getSsModel().articleOption.get(getSsModel().currentFocusPosition).mine = option;

        // 如果填入成功，而且有其他填空的选项跟其重复，则取消那个重复选项答案
        if (!TextUtils.isEmpty(option)) {
            ArrayList<String> args = getBinding().articleView.getBlankText();
            for (int i = 0; i < args.size(); i++) {
                if (i == getSsModel().currentFocusPosition) continue;
                if (args.get(i).equals(option)) {
                    getBinding().articleView.fillBlank("", i);
                    getSsModel().articleOption.get(i).mine = "";
                }
            }
        }

        // 更新提交状态
        boolean commitEnabled = isAllBlanksFilled();
        getSsModel().setCommitEnabled(commitEnabled);
        // Once every blank holds text, focus drops to -1, and choice taps are then ignored until a
        // blank is tapped again.
        if (commitEnabled) getSsModel().currentFocusPosition = -1;

        stopPlayback();
    }


    /**
     * Returns false at the first empty blank; with zero blanks it returns true.
     */
    private boolean isAllBlanksFilled() {
        ArrayList<String> blankText = getBinding().articleView.getBlankText();
        for (String item : blankText) {
            if (TextUtils.isEmpty(item)) return false;
        }
        return true;
    }


    /**
     * Builds one ChoiceItemView per option, labeled A, B, C and so on by index, with 10dp padding
     * on every side. The shared listener ignores taps while no blank is focused; otherwise it
     * fills the focused blank with the option at the view's tag index, moves to the next blank and
     * re-highlights.
     */
    public void addChoiceViews(List<String> option) {
        View.OnClickListener listener = v -> {
            if (getSsModel().currentFocusPosition == -1) return;
            fillBlank(getSsModel().totalOptions.get((int) v.getTag()));
            getBinding().articleView.moveToNextBlank();
            highlightSelected(getBinding().articleView.getBlankText(), getSsModel().totalOptions);
        };
        for (int i = 0; i < option.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            choiceItemView.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            choiceItemView.setChar(String.valueOf((char) ('A' + i)));
            choiceItemView.setItem(option.get(i));
            choiceItemView.setOnClickListener(listener);
            // The tag is the child count before adding, which equals i when choiceLayout starts
            // empty; the listener uses it to index totalOptions.
            choiceItemView.setTag(getBinding().choiceLayout.getChildCount());
            getBinding().choiceLayout.addView(choiceItemView, i);
        }
    }

    /**
     * Child i is selected when answer contains options[i], so options needs at least as many
     * entries as choiceLayout has children.
     */
    public void highlightSelected(List<String> answer, List<String> options) {
        for (int i = 0; i < getBinding().choiceLayout.getChildCount(); i++) {
            getBinding().choiceLayout.getChildAt(i).setSelected(answer.contains(options.get(i)));
        }
    }

    public void finishQuiz() {
        startPlayback();
    }


    protected SsModel getSsModel() {
        return getExercise().getSs();
    }


    /**
     * dp转px
     */
    private int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 按ID找到对应填空并聚焦
     */
    @Override
    public void onPositionChanged(int receiverId) {
        // Maps an answer id to its blank index through articleOption, then focuses that blank from
        // the view's message queue.
        int position = ExerciseUtils.indexOfAnswerById(
                getExercise().getSs().articleOption, receiverId);

        getBinding().articleView.post(() -> focusBlank(position));
    }

    private void focusBlank(int position) {
        getBinding().articleView.setCurrentBlank(position);
    }
}
