/*
 * Shows every exercise of the preview as one row of a vertical list with dividers, using the
 * generic binding adapter and the game_item_st_preview row layout.
 */
package com.welrinix.lib.game.ui.game.preview.st;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.welrinix.lib.core.tool.recycler.ListBindingAdapter;
import com.welrinix.lib.core.widget.DividerItemDecoration2;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentStPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

public class ListPreviewFragment extends GamePreviewFragment<GameFragmentStPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_st_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after the superclass has parsed the arguments, which is why getExerciseList is
        // not null here; an empty list never gets this far, because the superclass throws.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration2(getContext()));
        getBinding().recyclerView.setAdapter(ListBindingAdapter.createAdapter(getExerciseList(), R.layout.game_item_st_preview));
    }
}
