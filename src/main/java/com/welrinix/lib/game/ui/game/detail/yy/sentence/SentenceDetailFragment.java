/*
 * Shows the sentence exercises from getExercises() as a vertical list with spacing between rows,
 * each exercise bound through one item layout.
 */
package com.welrinix.lib.game.ui.game.detail.yy.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.YyGameFragmentSentenceDetailBinding;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseDetailFragment;

public class SentenceDetailFragment extends YYBaseDetailFragment<YyGameFragmentSentenceDetailBinding> {

    @Override
    protected int getLayoutId() {
        return com.welrinix.lib.game.R.layout.yy_game_fragment_sentence_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        // No BindingCallback is passed here, unlike the word and sp screens, so no view model
        // variable is set on these rows.
        getBinding().recyclerView
                .setAdapter(BindingRecyclerAdapter.create(getExercises(), R.layout.yy_game_item_sentence_detail));
    }

}
