/*
 * Shows a test's introduction page as a vertical list of its exercises. Each row uses the
 * word-test item layout, is bound to the shared view model and is marked disabled, so the rows can
 * be read but not answered.
 */
package com.welrinix.lib.game.ui.wordbook.test.item;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.FragmentWordPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

/**
 * 测试介绍页
 */

public class WordTestPreviewFragment extends PreviewFragment<FragmentWordPreviewBinding> {

  @Override
  protected int getLayoutId() {
    return R.layout.game_fragment_word_preview;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    WordTestPreviewViewModel viewModel = createViewModel(WordTestPreviewViewModel.class);
    BindingRecyclerAdapter adapter =
        BindingRecyclerAdapter.create(getExercises(), R.layout.game_item_word_test,
            binding -> {
              binding.setVariable(BR.viewModel, viewModel);
              // Each row gets enabled=false, so the exercises show as a preview only.
              binding.setVariable(BR.enabled, false);
            });

    // Without an attached context the layout manager and decoration cannot be built, so setup
    // stops here.
    if (getContext() == null) {
      return;
    }

    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
    getBinding().recyclerView.setAdapter(adapter);
  }
}
