/*
 * Hosts the study page for one sentence card: it builds the sentence view model, hands it to the
 * data-bound layout, and wires the replay button to that model's audio.
 */
package com.welrinix.lib.game.ui.game.play.card.study.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.FlashcardSentenceStudyBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class FlashcardStudySentenceFragment extends BaseGameFragment<FlashcardSentenceStudyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flashcard_sentence_study;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlashcardStudySentenceViewModel viewModel = createViewModel(FlashcardStudySentenceViewModel.class);
        // Without a view model the layout gets no model and the replay button is left unbound.
        if (viewModel == null) {
            return;
        }

        getBinding().setViewModel(viewModel);

        bindVoiceButton(viewModel, getBinding().gameFcSentenceReplayButton);
    }
}
