/*
 * Runs a fill-in-the-blank exercise typed on an on-screen keyboard. Key input edits the current
 * blank, and after every edit the blank texts are copied into the Sf answer list and commit
 * follows isFinish(). Once the exercise is finished, each blank is coloured by whether its answer
 * is right.
 */
package com.welrinix.lib.game.ui.game.play.sf;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.welrinix.lib.core.utils.ResourceUtil;
import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.SfFragmentBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public class SfFragment extends BaseGameFragment<SfFragmentBinding> implements VtKeyboardView.OnKeyInputListener {

    /**
     * Both colours are resolved once in onViewCreated and read by onFinished.
     */
    private int accentColor;
    private int errorColor;

    @Override
    protected int getLayoutId() {
        return GameResources.Layout.game_fragment_sf;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getGameModel() == null) {
            return;
        }

        getBinding().setViewModel(this);
        accentColor = ResourceUtil.getColor(GameResources.ColorRes2.colorAccent);
        errorColor = ResourceUtil.getColor(GameResources.ColorRes2.game_text_error);

        getBinding().blankTextView.setOnBlankClickListener(new RichUnderLineTextView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int index) {
                // Tapping any blank shows the keyboard panel; the blank index is not used here.
                getBinding().keyboardLayout.keyboardPanel.setVisibility(View.VISIBLE);
            }
        });
        getBinding().keyboardLayout.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().keyboardLayout.keyboardPanel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFinished() {
        // Each blank i gets the accent colour if isRight(i) holds and the error colour otherwise,
        // on both its background and its text.
        for (int i = 0; i < getExercise().getSf().mineList.size(); i++) {
            boolean right = getExercise().getSf().isRight(i);
            getBinding().blankTextView.setSpanBackColor(right ? accentColor : errorColor, i);
            getBinding().blankTextView.setSpanTextColor(right ? accentColor : errorColor, i);
        }

        // A single invalidate after the loop redraws all recoloured blanks.
        getBinding().blankTextView.invalidate();
    }

    @Override
    public void onCharInput(char key) {
        String c = String.valueOf(key);
        if (TextUtils.equals(" ", c)) { //去除空格
            return;
        }
        getBinding().blankTextView.insertText(c);
        syncAnswer();
    }

    @Override
    public void onBackspace() {
        getBinding().blankTextView.deleteLastChar();
        syncAnswer();
    }

    @Override
    public void onSpace() {
        // The space key submits only when commit is both shown and enabled; otherwise it moves the
        // cursor to the next blank.
        if (getExercise().getSf().isShowCommit() && getExercise().getSf().isCommitEnabled()) {
            commit();
        } else {
            getBinding().blankTextView.moveToNextBlank();
        }
    }

    public void commit() {
        getExercise().getSf().changeStateCommit();
    }

    public void reload() {
        startPlayback();
    }

    private void syncAnswer() {
        // The whole list of blank texts replaces mineList, so the model matches the view after
        // every insert or delete.
        getExercise().getSf().mineList = getBinding().blankTextView.getBlankText();
        getExercise().getSf().setCommitEnabled(getExercise().getSf().isFinish());
    }
}
