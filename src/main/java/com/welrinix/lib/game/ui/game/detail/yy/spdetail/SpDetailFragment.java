/*
 * Builds a two-column grid of results for choice exercises, with one full-width header row per
 * exercise and one cell per answer option after it. The header holds the exercise's number, audio
 * and question. Each option cell records whether it is the correct option and whether it was the
 * learner's pick. Both kinds of row go into one list, and a MultiTypeAdapter picks the layout by
 * item class. Only the header rows get the shared view model.
 */
package com.welrinix.lib.game.ui.game.detail.yy.spdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingItem;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.tool.recycler.MultiTypeAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel;
import com.welrinix.lib.game.databinding.YyGameFragmentSpDetailBinding;
import com.welrinix.lib.game.ui.game.detail.sp.SpResultItem;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseDetailFragment;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;
import com.welrinix.lib.game.ui.game.detail.yy.sentence.YYGameDetailState;

import java.util.ArrayList;
import java.util.List;

public class SpDetailFragment extends YYBaseDetailFragment<YyGameFragmentSpDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.yy_game_fragment_sp_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One view model is created here and given to every header row through the bind callback
        // below.
        final YYBaseGameDetailViewModel viewModel = createViewModel(YYBaseGameDetailViewModel.class);

        List<YYExerciseBean> exercises = getExercises();
        final List<Object> items = new ArrayList<>();

        for (int i = 0; i < exercises.size(); i++) {
            YYSpModel model = exercises.get(i).getSpModel();

            YYGameDetailState state = new YYGameDetailState();
            // The number shown is 1-based, so the exercise at i = 0 is labelled "1".
            state.index = "" + (i + 1);
            state.audio = model.getAudio();
            state.question = model.getQuestion();

            // The header is added before its options, so each exercise's options follow it
            // directly in the list.
            items.add(state);
            for (int j = 0; j < model.getQuestionList().size(); j++) {
                String text = model.getQuestionList().get(j);
                // Example: options "A", "B", "C" with answerIndex 1 and mine "C" give B as the
                // correct option and C as the learner's pick. TextUtils.equals treats two nulls as
                // equal, so a null mine matches only a null option. The exercise position i is
                // passed along too.
                SpResultItem item = new SpResultItem(
                        text,
                        model.getAnswerIndex() == j,
                        TextUtils.equals(text, model.getMine()),
                        i);
                items.add(item);
            }

        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Header rows are bound with a callback that sets the viewModel variable; option rows are
        // registered with a layout only.
        adapter.register(YYGameDetailState.class, BindingItem
                .create(R.layout.yy_game_item_sp_question, new BindingRecyclerAdapter.BindingCallback() {
                    @Override
                    public void onBind(ViewDataBinding binding) {
                        binding.setVariable(BR.viewModel, viewModel);
                    }
                }));
        adapter.addItemType(SpResultItem.class, R.layout.game_item_sp_img_detail);
        adapter.setItems(items);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Question headers span the full width, answer options take one column each
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This lookup reads the same list given to the adapter, so positions line up. For
                // example, an exercise with three options gives a header of span 2, then two
                // options sharing a row, then one option alone before the next header starts a new
                // row.
                if (items.get(position) instanceof YYGameDetailState) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }
}
