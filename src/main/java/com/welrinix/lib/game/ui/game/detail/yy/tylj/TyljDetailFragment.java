/*
 * Lists the exercises as spaced rows that all share one YYTyljDetailViewModel. After the adapter's
 * normal binding, each row's selected flag, title and content are set from an ItemState. The view
 * model computes that ItemState from the row's tylj model.
 */
package com.welrinix.lib.game.ui.game.detail.yy.tylj;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.databinding.GameFragmentTyljDetailBinding;
import com.welrinix.lib.game.databinding.YyTyljBaseBinding;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseDetailFragment;

public class TyljDetailFragment extends YYBaseDetailFragment<GameFragmentTyljDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_tylj_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final YYTyljDetailViewModel viewModel = createViewModel(YYTyljDetailViewModel.class);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));

        // An anonymous subclass supplies the item layout and typed binding; getItems() returns the
        // same exercise list passed to the constructor.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<YYExerciseBean, YyTyljBaseBinding>(getExercises()) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.yy_game_item_tylj_detail;
            }

            @Override
            protected void bindItem(YyTyljBaseBinding binding) {
                // The view model is attached on every bind; all rows share the one view model.
                binding.setViewModel(viewModel);
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<YyTyljBaseBinding> holder, int position) {
                // The base binding runs first, and the explicit setters below are applied after it
                // on every bind.
                super.onBindViewHolder(holder, position);

                // The ItemState is computed afresh on each bind from the exercise at this
                // position, so scrolling back to a row recomputes it.
                YYTyljDetailViewModel.ItemState state = viewModel.getItemState(getItems().get(position).getTyljModel());
                holder.getBinding().ivMine.setSelected(state.selected);
                holder.getBinding().titleView.setText(state.title);
                holder.getBinding().contentView.setText(state.content);
            }
        });
    }
}
