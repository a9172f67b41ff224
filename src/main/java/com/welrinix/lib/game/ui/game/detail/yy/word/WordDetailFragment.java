/*
 * Shows the word exercises as a spaced vertical list using the yy_game_item_word layout. A bind
 * callback gives every row the one shared YYWordDetailViewModel and sets the layout's isDetail
 * variable to true.
 */
package com.welrinix.lib.game.ui.game.detail.yy.word;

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
import com.welrinix.lib.game.databinding.YyGameFragmentWordDetailBinding;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseDetailFragment;

public class WordDetailFragment extends YYBaseDetailFragment<YyGameFragmentWordDetailBinding> {

    @Override
    protected int getLayoutId() {
        return com.welrinix.lib.game.R.layout.yy_game_fragment_word_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final YYWordDetailViewModel viewModel = createViewModel(YYWordDetailViewModel.class);

        // The activity is used as the context here, which the manager and decoration only need
        // while the fragment is attached.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity()));
        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter
                .create(getExercises(), R.layout.yy_game_item_word, new BindingRecyclerAdapter.BindingCallback() {
                    @Override
                    public void onBind(ViewDataBinding binding) {
                        // The callback runs for each bound row; ViewDataBinding.setVariable
                        // ignores a variable the layout does not declare and returns false.
                        binding.setVariable(BR.viewModel, viewModel);
                        binding.setVariable(BR.isDetail, true);
                    }
                }));
    }
}
