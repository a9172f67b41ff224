/*
 * Shows the exercises as a vertical, spaced list with one game_item_st_preview row per exercise,
 * bound through the generic BindingRecyclerAdapter.create factory. The list is wired only after
 * super.onViewCreated has run.
 */
package com.welrinix.lib.game.st.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.StPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class StPreviewFragment extends PreviewFragment<StPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_st_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        // No click handling is attached, so the rows are display-only in this code.
        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(getExercises(), R.layout.game_item_st_preview));
    }


}
