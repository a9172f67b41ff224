/*
 * Shows the detail of the first exercise's fs model. A view model built from that model is bound
 * to the layout, the model's exercises fill the option view with their answers, and its audio goes
 * to the audio view, which is paused whenever the fragment becomes invisible.
 */
package com.welrinix.lib.game.ui.game.detail.fs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.FsDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class FsDetailFragment extends PreviewFragment<FsDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_fs_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model gets its model before it is set on the binding, so the layout binds to a
        // model that already holds the data.
        FsDetailViewModel fsDetailViewModel = createViewModel(FsDetailViewModel.class);
        fsDetailViewModel.setModel(getFirstExercise().getFs());

        getBinding().setViewModel(fsDetailViewModel);

        getBinding().exerciseView.setOptionsWithAnswers(getFirstExercise().getFs().exercises);
        getBinding().audioView.setAudio(getFirstExercise().getFs().audio_fs);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Pausing here keeps the audio from playing on after the page is no longer visible.
        getBinding().audioView.pause();
    }
}
