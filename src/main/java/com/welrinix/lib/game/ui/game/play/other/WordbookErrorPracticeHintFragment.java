/*
 * Hint screen offering two buttons that both start playback; the cancel button first sets the
 * exercise's other data as cancelled, while the confirm button leaves that flag untouched.
 */
package com.welrinix.lib.game.ui.game.play.other;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.ErrorPracticeHintBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class WordbookErrorPracticeHintFragment extends
    BaseGameFragment<ErrorPracticeHintBinding> {

  @Override
  protected int getLayoutId() {
    return R.layout.game_fragment_wordbook_error_practice_hint;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Set before startPlayback so the flag is already in place when playback begins.
        getExercise().getOther().isCancel = true;
        startPlayback();
      }
    });
    getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Does not write isCancel, so any value set earlier stays as it was.
        startPlayback();
      }
    });
  }
}
