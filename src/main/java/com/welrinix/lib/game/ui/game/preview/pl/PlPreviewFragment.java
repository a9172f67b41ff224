/*
 * Lists the pl options of the first exercise, with an audio view that plays option audio. The view
 * model starts with the first option's audio. A message event of type game_pl_start_audio that
 * carries a string points the audio view at that source. Becoming invisible pauses the audio view
 * as well as stopping the shared player in the base class.
 */
package com.welrinix.lib.game.ui.game.preview.pl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.databinding.GameFragmentPlPreviewBinding;
import com.welrinix.lib.game.databinding.PlOptionBindingBase;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class PlPreviewFragment extends PreviewFragment<GameFragmentPlPreviewBinding> {

    @Override
    protected void handleEvent(MessageEvent event) {
        // Only this event type is handled here, and every event still goes on to super.
        if (TextUtils.equals(event.type, "game_pl_start_audio")) {
            // event.data is cast to String, so this event must carry the audio source as a string.
            getBinding().audioView.setAudio((String) event.data);
        }
        super.handleEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_pl_preview;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Runs after super, so both the shared player and this view's own playback halt.
        getBinding().audioView.pause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PlPreviewViewModel viewModel = createViewModel(PlPreviewViewModel.class);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the first exercise's options are listed, while the other previews list every
        // exercise.
        BindingRecyclerAdapter mAdapter = new BindingRecyclerAdapter<PlOptionBean, PlOptionBindingBase>(getFirstExercise().getPl().optionPl) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_pl_preview;
            }

            @Override
            protected void bindItem(PlOptionBindingBase plOptionBindingBase) {
                // Every option row binds the same view model, so all rows share the state set
                // below.
                plOptionBindingBase.setVariable(BR.viewModel, viewModel);
            }
        };

        getBinding().recyclerView.setAdapter(mAdapter);

        // Reads index 0, so optionPl must hold at least one option.
        viewModel.audioState.set(getFirstExercise().getPl().optionPl.get(0).audio);
    }


}
