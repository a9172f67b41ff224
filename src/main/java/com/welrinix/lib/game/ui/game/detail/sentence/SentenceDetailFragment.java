/*
 * Lists every exercise of the sentence-building game in a vertical RecyclerView with dividers.
 * Rows use the game_item_sentence_detail layout through ListBindingAdapter. Unlike the
 * single-exercise screens it takes the whole getExerciseList().
 */
package com.welrinix.lib.game.ui.game.detail.sentence;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.welrinix.lib.core.tool.recycler.ListBindingAdapter;
import com.welrinix.lib.core.widget.DividerItemDecoration2;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.SentenceDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

/**
 * 类描述：拼句游戏
 */
public class SentenceDetailFragment extends GamePreviewFragment<SentenceDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sentence_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration2(getContext()));
        // The full exercise list and the row layout go to ListBindingAdapter.createAdapter. The
        // layout manager and divider are set first, before the adapter is attached.
        getBinding().recyclerView.setAdapter(ListBindingAdapter.createAdapter(getExerciseList(), R.layout.game_item_sentence_detail));
    }
}
