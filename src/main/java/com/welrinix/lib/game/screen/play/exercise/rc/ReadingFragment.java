/*
 * Runs a reading exercise: the passage is shown with an options view, and each selection is stored
 * in the exercise returned by getExercise().getRc(). Commit is enabled only when every question
 * has a non-empty answer, and commit() hands over to the inherited startPlayback. A font control
 * resizes the passage and rewrites its content description. scrollToResult and onStateIdle let the
 * base class move to an option or rebind the options.
 */
package com.welrinix.lib.game.screen.play.exercise.rc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.databinding.RcDetailBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.PlayListener;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.OptionsView;

/**
 * Represents a play of rc.
 */
public class ReadingFragment extends BaseGameFragment<RcDetailBindingBase> implements PlayListener {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_rc;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a game model nothing is bound, so none of the listeners below are installed.
        if (getGameModel() == null) {
            return;
        }
        getBinding().setPresenter(this);
        getBinding().optionsView.setOptions(getExercise().getRc().exercises);
        getBinding().optionsView.setOnSelectedChangeListener(new OptionsView.OnSelectedChangeListener() {
            @Override
            public void onSelectedChanged(int index, String selectedResult) {
                // Stores the answer at the reported index, then scans all answers; the first empty
                // one disables commit and returns, so commit turns on only when the last
                // unanswered question gets an answer.
                getExercise().getRc().exercises.get(index).setMine(selectedResult);
                stopPlayback();
                for (OptionExerciseBean re : getExercise().getRc().exercises) {
                    if (TextUtils.isEmpty(re.getMine())) {
                        getExercise().getRc().setCommitEnabled(false);
                        return;
                    }
                }
                getExercise().getRc().setCommitEnabled(true);
            }
        });
        getBinding().fontLayout.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float sizeRatio) {
                // The ratio is passed straight through as a pixel size.
                getBinding().contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeRatio);
                // The description joins the ratio and every answer, so a ratio of 16.0 with
                // answers A and C gives "16.0 ## A  C  ".
                StringBuilder sb = new StringBuilder(sizeRatio + " ## ");
                for (OptionExerciseBean exercise : getExercise().getRc().exercises) {
                    sb.append(exercise.provideMyAnswer()).append("  ");
                }
                getBinding().contentView.setContentDescription(sb.toString());
            }
        });
    }

    public void commit() {
        startPlayback();
    }

    @Override
    public void onStateIdle() {
        // Rebinds the options from the stored exercises so the view matches the saved answers
        // again.
        getBinding().optionsView.setOptions(getExercise().getRc().exercises);
    }

    @Override
    public void scrollToResult(long time) {
        // Finds the option for the time and scrolls to the height above it once the options view
        // reports that height, skipping the scroll if the view is gone.
        int position = ArticleUtils.findPosition(getExercise().getRc().exercises, time);
        getBinding().optionsView.requestHeightBefore(position, new OptionsView.OnSelectedHeightListener() {
            @Override
            public void onSelectedHeight(int scrollY) {
                if (getBinding().optionsView != null) {
                    getBinding().scrollView.scrollTo(0, scrollY);
                }
            }
        });
    }
}
