/*
 * Shows the answer sheet: one row per section with its number of results and a five-column grid of
 * result numbers. It shares PaperItemViewModel with the host activity by taking it from the
 * activity scope, and each number cell is bound to that view model. It relies on the paper having
 * loaded, because it reads getPaper().exercises when its view is created. The lists are redrawn
 * whenever the fragment becomes visible and whenever the sheet opens, so the cells show current
 * answers.
 */
package com.welrinix.lib.game.ui.paper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.databinding.FragmentPaperSheetBinding;
import com.welrinix.lib.game.databinding.PaperSheetBinding;
import com.welrinix.lib.game.databinding.PaperSheetNumBinding;

import java.util.ArrayList;
import java.util.List;

public class PaperSheetFragment extends DataBindingFragment<FragmentPaperSheetBinding> {

    private BindingRecyclerAdapter<PaperExerciseBean.PaperItemBean, PaperSheetBinding> adapter;
    private PaperItemViewModel viewModel;


    public static PaperSheetFragment newInstance() {
        return new PaperSheetFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_paper_sheet;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        refreshSheet();
    }

    private void refreshSheet() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this is the same instance the activity loaded the paper into.
        viewModel = new ViewModelProvider(getActivity()).get(PaperItemViewModel.class);
        // Registered here and removed in onDestroyView, so the callback lasts only as long as the
        // view.
        viewModel.addOnPropertyChangedCallback(getViewModelCallback());


        getBinding().commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for the confirm dialog; the actual submit happens when the user
                // confirms it.
                viewModel.commitPaper();
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are the paper's sections, so a paper with 3 sections shows 3 rows.
        adapter = new BindingRecyclerAdapter<PaperExerciseBean.PaperItemBean, PaperSheetBinding>(viewModel.getPaper().exercises) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_paper_sheet;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<PaperSheetBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                List<ExerciseBean> exercises = getItems().get(position).exercises;
                List<ResultBean> results = new ArrayList<>();
                for (ExerciseBean exer : exercises) {
                    // The count is of results, not exercises, so one exercise with 4 results adds
                    // 4 to the label.
                    results.addAll(exer.provideResult().results);
                }
                holder.getBinding().countText.setText("共" + results.size() + "题");
                // A new grid adapter is built on every bind, so each refresh rebuilds the cells
                // from the current results.
                holder.getBinding().numberList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
                holder.getBinding().numberList.setAdapter(new BindingRecyclerAdapter<ResultBean, PaperSheetNumBinding>(results) {
                    @Override
                    protected int getItemLayoutId() {
                        return R.layout.game_item_paper_sheet_num;
                    }

                    @Override
                    protected void bindItem(PaperSheetNumBinding y) {
                        // Each number cell gets the view model, which its layout uses for actions
                        // such as choosing a result.
                        y.setVariable(BR.viewModel, viewModel);
                    }
                });
            }
        };
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(getViewModelCallback());
        super.onDestroyView();
    }

    @Override
    public void onViewModelPropertyChanged(int id) {
        super.onViewModelPropertyChanged(id);
        if (id == BR.sheetShowing) {
            // Refreshes only when the sheet opens, not when it closes.
            if (viewModel.getSheetShowing()) {
                refreshSheet();
            }
        }
    }

}
