/*
 * Shows a read-only preview list of the exercises supplied by the base preview fragment. A view
 * model takes its hint from those exercises. Each row is bound to that one shared view model with
 * its Chinese text hidden, in a vertical list with spacing between items.
 */
package com.welrinix.lib.game.ui.game.preview.word;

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
import com.welrinix.lib.game.databinding.FragmentWordPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class WordPreviewFragment extends PreviewFragment<FragmentWordPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_word_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WordPreviewViewModel viewModel = createViewModel(WordPreviewViewModel.class);
        viewModel.updateHint(getExercises());
        BindingRecyclerAdapter adapter = BindingRecyclerAdapter.create(getExercises(), R.layout.game_item_word, new BindingRecyclerAdapter.BindingCallback() {
            @Override
            public void onBind(ViewDataBinding db) {
                db.setVariable(BR.viewModel, viewModel);
                db.setVariable(BR.chineseVisible, false);
            }
        });

        // Without a context, neither the layout manager nor the spacing decoration can be built,
        // so the list is left without an adapter. The view model and its hint have already been
        // set up by this point.
        if (getContext() == null) {
            return;
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }
}
