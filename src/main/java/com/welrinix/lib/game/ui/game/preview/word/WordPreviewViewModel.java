/*
 * Preview view model that holds a hint string, chosen from the first exercise's game id, and
 * passes input changes on to audio playback.
 */
package com.welrinix.lib.game.ui.game.preview.word;

import androidx.databinding.ObservableField;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

import java.util.List;

public class WordPreviewViewModel extends BaseGamePreviewViewModel {
    public ObservableField<String> hint = new ObservableField<>("");

    public void updateHint(List<ExerciseBean> exercises) {
        if (exercises == null || exercises.size() <= 0) {
            return;
        }
        // Only the first exercise decides the hint: game id 6 gets a fixed text and any other id
        // clears it.
        hint.set(exercises.get(0).gameInfo.id == 6 ? "去除" : "");
    }

    public void onInputChanged(String input) {
        playAudio(input);
    }
}
