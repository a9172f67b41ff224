/*
 * Sets up the screen for a Chyy exercise. After the base fragment's view setup, it creates a
 * ChyyViewModel and binds it to the layout and the voice button. It then fills a vertical list
 * with one row for each entry of the exercise's Chyy extras. Every row binding gets the same
 * ChyyModel and the same view model, so all rows read one shared state.
 */
package com.welrinix.lib.game.ui.game.play.chyy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.databinding.ChyyBindingBase;
import com.welrinix.lib.game.databinding.ChyyBindingBase2;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class ChyyFragment extends BaseGameFragment<ChyyBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_chyy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChyyViewModel viewModel = createViewModel(ChyyViewModel.class);
        // createViewModel may return null; in that case nothing is bound and the screen keeps only
        // the base setup.
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        bindVoiceButton(viewModel, getBinding().voiceButton);
        getBinding().optionList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is built directly over the extras list.
        getBinding().optionList.setAdapter(new BindingRecyclerAdapter<String, ChyyBindingBase2>(getExercise().getChyy().extras) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_chyy_option;
            }

            @Override
            protected void bindItem(ChyyBindingBase2 binding) {
                binding.setModel(ChyyFragment.this.getGameModel());
                binding.setViewModel(viewModel);
            }
        });

    }

    /**
     * Returns the same ChyyModel that every option row is bound to.
     */
    @Override
    protected ChyyModel getGameModel() {
        return getExercise().getChyy();
    }
}
