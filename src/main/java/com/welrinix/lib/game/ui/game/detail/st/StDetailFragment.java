/*
 * Displays the preview's exercises as a scrolling list: once the view exists it sets a vertical
 * layout, a divider decoration and an adapter that binds each entry of getExerciseList to the st
 * detail row layout.
 */
package com.welrinix.lib.game.ui.game.detail.st;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.welrinix.lib.core.tool.recycler.ListBindingAdapter;
import com.welrinix.lib.core.widget.DividerItemDecoration2;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentStDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

public class StDetailFragment extends GamePreviewFragment<GameFragmentStDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_st_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A LinearLayoutManager built with only a context lays rows out vertically, top to bottom.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        // The adapter is built once here, from the list getExerciseList returns at view creation.
        getBinding().recyclerView.setAdapter(ListBindingAdapter.createAdapter(
                getExerciseList(), R.layout.game_item_st_detail));
    }
}
