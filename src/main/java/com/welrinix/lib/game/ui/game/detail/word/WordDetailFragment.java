/*
 * Lists all exercises in a spaced, vertical RecyclerView through a single-layout adapter made by
 * BindingRecyclerAdapter.create. Each row binding receives the shared WordDetailViewModel and an
 * isDetail flag set to true, so the word item layout is bound with that flag on.
 */
package com.welrinix.lib.game.ui.game.detail.word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.databinding.WordDetailBinding;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class WordDetailFragment extends PreviewFragment<WordDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_word_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WordDetailViewModel viewModel = createViewModel(WordDetailViewModel.class);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity()));
        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(getExercises(), R.layout.game_item_word, new BindingRecyclerAdapter.BindingCallback() {
            @Override
            public void onBind(ViewDataBinding binding) {
                // Variables are set through BR ids, so these calls take effect only if the item
                // layout declares both viewModel and isDetail.
                binding.setVariable(BR.viewModel, viewModel);
                binding.setVariable(BR.isDetail, true);
            }
        }));
    }
}
