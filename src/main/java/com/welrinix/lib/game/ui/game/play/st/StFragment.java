/*
 * Builds the sentence-building screen from two non-scrolling, wrapping flexbox lists. One list is
 * bound to the exercise's answer slots and the other to its selectable blocks. Both use the same
 * item layout and the same view model, and differ only in the isAnswer flag given to each binding.
 * When the exercise has parse data, the parse view is filled and the static ParseBean playback
 * flags are reset first.
 */
package com.welrinix.lib.game.ui.game.play.st;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.StButtonBindingBase;
import com.welrinix.lib.game.databinding.StLayoutBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class StFragment extends BaseGameFragment<StLayoutBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_st;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final StViewModel viewModel = createViewModel(StViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);

        // Scrolling is turned off on both axes, so the wrapped rows stay fixed in place.
        FlexboxLayoutManager answerLayoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Items flow left to right, wrap onto new rows and are packed toward the end of each row.
        answerLayoutManager.setFlexWrap(FlexWrap.WRAP);
        answerLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
        answerLayoutManager.setFlexDirection(FlexDirection.ROW);


        FlexboxLayoutManager selectableLayoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        selectableLayoutManager.setFlexWrap(FlexWrap.WRAP);
        selectableLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
        selectableLayoutManager.setFlexDirection(FlexDirection.ROW);


        // Tells the list that changes to its contents do not change its own size.
        getBinding().answerRecyclerView.setHasFixedSize(true);
        getBinding().answerRecyclerView.setLayoutManager(answerLayoutManager);
        getBinding().selectableRecyclerView.setLayoutManager(selectableLayoutManager);
        //设置评价信息
        if (getExercise().getSt().parse != null) {
            // Reset before the parse view gets its data, so a later wrong commit treats the parse
            // as not yet played.
            ParseBean.isEnd = false;
            ParseBean.isAudioPlayEnd = false;
            getBinding().parseView.setOptionData(getExercise().getSt().parse);
        }

        getBinding().answerRecyclerView.setAdapter(new BindingRecyclerAdapter<BlockItem, StButtonBindingBase>(getExercise().getSt().mAnswerList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_st_block;
            }

            @Override
            protected void bindItem(StButtonBindingBase binding) {
                binding.setViewModel(viewModel);
                // This flag is the only difference between the two adapters' item bindings.
                binding.setIsAnswer(true);
            }
        });

        getBinding().selectableRecyclerView.setAdapter(new BindingRecyclerAdapter<BlockItem, StButtonBindingBase>(getExercise().getSt().mSelectableList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_st_block;
            }

            @Override
            protected void bindItem(StButtonBindingBase binding) {
                binding.setViewModel(viewModel);
                binding.setIsAnswer(false);
            }
        });
    }
}
