/*
 * Sets up the flashcard writing page: it binds the write view model and voice button, and lets the
 * reveal button open a hidden answer panel that the panel's close button hides again.
 */
package com.welrinix.lib.game.ui.game.play.card.write;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.FlashcardWriteBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class FlashcardWriteFragment extends BaseGameFragment<FlashcardWriteBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flashcard_write;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlashcardWriteViewModel viewModel = createViewModel(FlashcardWriteViewModel.class);
        if (viewModel == null) {
            return;
        }

        getBinding().setViewModel(viewModel);

        bindVoiceButton(viewModel, getBinding().voice);
        getBinding().reveal.setOnClickListener(v -> {
            getBinding().panel.content.setVisibility(View.VISIBLE);
            // Posting defers the scroll until the newly visible content has been laid out, so the
            // scroll view moves toward its end with the panel's size counted.
            getBinding().scrollView.post(() -> getBinding().scrollView.smoothScrollTo(0, getBinding().scrollView.getMeasuredHeight()));
        });
        getBinding().panel.close.setOnClickListener(v -> {
            getBinding().panel.content.setVisibility(View.GONE);
        });
    }

}
