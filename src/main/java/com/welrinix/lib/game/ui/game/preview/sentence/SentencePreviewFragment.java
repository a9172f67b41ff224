/*
 * Lists every exercise in a vertical RecyclerView using the game_item_sentence_preview row layout,
 * with spacing between rows. Every row binding gets the same SentencePreviewViewModel.
 * super.onViewCreated must run first so that getExercises returns the parsed list.
 */
package com.welrinix.lib.game.ui.game.preview.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentSentencePreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class SentencePreviewFragment  extends PreviewFragment<GameFragmentSentencePreviewBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sentence_preview;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One view model is created here and shared by all rows.
        final SentencePreviewViewModel viewModel = createViewModel(SentencePreviewViewModel.class);

        BindingRecyclerAdapter mAdapter =
                BindingRecyclerAdapter.create(getExercises(),
                        R.layout.game_item_sentence_preview, new BindingRecyclerAdapter.BindingCallback() {

                            @Override
                            public void onBind(ViewDataBinding bind) {
                                // The shared view model is set as each row's viewModel variable
                                // when the row is bound.
                                bind.setVariable(BR.viewModel, viewModel);
                            }
                        });


        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // SpaceItemDecoration adds the gaps between sentence rows, which the oral preview list
        // does not add.
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
    }

}
