/*
 * Hint screen shown during error practice, with two buttons that both continue through
 * startPlayback. The cancel button first sets isCancel on the exercise's other model, so later
 * code can tell which button was pressed.
 */
package com.welrinix.lib.game.ui.game.play.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.ErrorPracticeHintBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class ErrorPracticeHintFragment extends BaseGameFragment<ErrorPracticeHintBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_wordbook_error_practice_hint;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before startPlayback, so it is already in place for whatever
                // that call starts.
                getExercise().getOther().isCancel = true;
                startPlayback();
            }
        });

        getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPlayback();
            }
        });
    }
}
