/*
 * Lists every exercise in a vertical RecyclerView using the game_item_sf_preview row layout,
 * spaced by SpaceItemDecoration. The factory sends game 11 in mode 4 here. Every row binding gets
 * one shared SfPreviewViewModel. super.onViewCreated must run first so that getExercises returns
 * the parsed list.
 */
package com.welrinix.lib.game.ui.game.preview.sf;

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
import com.welrinix.lib.game.databinding.GameFragmentSfPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class SfPreviewFragment  extends PreviewFragment<GameFragmentSfPreviewBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sf_preview;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created once per view, then handed to every row through the binding callback.
        final SfPreviewViewModel viewModel = createViewModel(SfPreviewViewModel.class);
        BindingRecyclerAdapter mAdapter =
                BindingRecyclerAdapter.create(getExercises(),
                        R.layout.game_item_sf_preview, new BindingRecyclerAdapter.BindingCallback() {

                            @Override
                            public void onBind(ViewDataBinding bind) {
                                // Each bound row gets the shared view model under its viewModel
                                // variable.
                                bind.setVariable(BR.viewModel, viewModel);
                            }
                        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds spacing between rows, as the sentence preview does.
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
    }

}
