/*
 * Sets up a listening-choice exercise screen. It creates the WqViewModel, hands it to the layout
 * binding and the voice button, and mirrors the view model's playing flag onto an animation of the
 * play image. It then fills a vertical option list from the exercise's extras strings. Each option
 * row gets the same game model and view model, so every row's layout works on one shared answer
 * state. If no view model can be created, the method returns early and leaves the list and
 * observers unset.
 */
package com.welrinix.lib.game.ui.game.play.wq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.databinding.WqBindingBase;
import com.welrinix.lib.game.databinding.WqItemBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class WqFragment extends BaseGameFragment<WqBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_wq;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // createViewModel may return null. In that case nothing below runs and the option list
        // stays without an adapter.
        final WqViewModel viewModel = createViewModel(WqViewModel.class);
        if (viewModel == null) {
            return;
        }

        getBinding().setViewModel(viewModel);
        bindVoiceButton(viewModel, getBinding().voiceButton);
        // A null value counts as not playing. This observer is tied to the view lifecycle.
        viewModel.getPlaying().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean playing) {
                BindingAdapters.setAnimationRunning(getBinding().playImage, playing==null?false:playing);
            }
        });

        getBinding().optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built from the extras list as it is when the view is created. bindItem
        // gives each row the two shared objects rather than anything specific to that item.
        BindingRecyclerAdapter<String, WqItemBindingBase> adapter = new BindingRecyclerAdapter<String, WqItemBindingBase>(getExercise().getWq().extras) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_wq_option;
            }

            @Override
            protected void bindItem(WqItemBindingBase binding) {
                binding.setModel(getGameModel());
                binding.setViewModel(viewModel);
            }
        };
        getBinding().optionList.setAdapter(adapter);
    }

    /**
     * Returns the same WqModel that WqViewModel reads through getExercise().getWq(), so the rows
     * and the view model act on one object.
     */
    @Override
    protected WqModel getGameModel() {
        return getExercise().getWq();
    }
}
