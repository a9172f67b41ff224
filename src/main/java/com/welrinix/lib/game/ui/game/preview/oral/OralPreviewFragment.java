/*
 * Lists every exercise in a vertical RecyclerView using the game_item_oral_preview row layout, and
 * every row binding gets the same OralPreviewViewModel. super.onViewCreated must run first,
 * because it parses the exercises that getExercises returns.
 */
package com.welrinix.lib.game.ui.game.preview.oral;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentOralPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class OralPreviewFragment extends PreviewFragment<GameFragmentOralPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_oral_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One view model instance, created through the base class helper, is shared by all rows.
        final OralPreviewViewModel viewModel = createViewModel(OralPreviewViewModel.class);

        BindingRecyclerAdapter mAdapter =
                BindingRecyclerAdapter.create(getExercises(),
                        R.layout.game_item_oral_preview, new BindingRecyclerAdapter.BindingCallback() {

                            @Override
                            public void onBind(ViewDataBinding bind) {
                                // Each row's binding receives the shared view model as its
                                // viewModel variable, so rows act through one object.
                                bind.setVariable(BR.viewModel, viewModel);
                            }
                        });

        // Rows stack vertically in exercise order.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
    }

}
