/*
 * Lists all exercises in a spaced, vertical RecyclerView, one row per exercise, and every row
 * shares one TyljDetailViewModel. For each bound row, the view model turns the exercise's tylj
 * model into a TyljResult. The result's correct flag sets the status view's selected state, and
 * its two texts fill the learner's text view and the answer's text view.
 */
package com.welrinix.lib.game.ui.game.detail.tylj;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.TyljDetailItemBinding;
import com.welrinix.lib.game.databinding.TyljDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class TyljDetailFragment extends PreviewFragment<TyljDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_tylj_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TyljDetailViewModel viewModel = createViewModel(TyljDetailViewModel.class);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, TyljDetailItemBinding>(getExercises()) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_tylj_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<TyljDetailItemBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // The result is rebuilt on every bind rather than cached, so it always comes from
                // the item at this position in the adapter's own list.
                TyljDetailViewModel.TyljResult item = viewModel.buildResult(getItems().get(position).getTylj());

                // Correctness reaches the view only through the selected state, not through text
                // or colour set in code.
                holder.getBinding().statusView.setSelected(item.correct);
                holder.getBinding().contentText.setText(item.myText);
                holder.getBinding().answerText.setText(item.answerText);
            }

            @Override
            protected void bindItem(TyljDetailItemBinding binding) {
                binding.setViewModel(viewModel);
            }
        });
    }
}
