/*
 * Shows the first exercise's sp model as a two-column grid. Each question becomes a numbered
 * full-width header followed by one cell per option. Each cell records whether that option is the
 * correct one and whether it equals the learner's answer. One MultiTypeAdapter maps each item
 * class to its own row layout.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.tool.recycler.MultiTypeAdapter;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.SpDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class SpDetailFragment extends PreviewFragment<SpDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sp_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpModel spModel = getFirstExercise().getSp();
        getBinding().setSpModel(spModel);

        final List<Object> items = new ArrayList<>();
        for (int i = 0; i < spModel.exercises.size(); i++) {
            OptionExerciseBean item = spModel.exercises.get(i);
            // Questions are numbered from 1; for example, index 0 with the question "Cat?" gives
            // "1.Cat?".
            items.add(new SpItemQuestionBean((i + 1) + "." + item.question, item.audioUrl));

            for (int j = 0; j < item.optionList.size(); j++) {
                String option = item.optionList.get(j);
                // The last argument is the question index, which ties each option cell to its
                // question. An option counts as chosen only by an exact text match.
                items.add(new SpResultItem(
                        option,
                        item.answerIndex == j,
                        TextUtils.equals(option, item.provideMyAnswer()),
                        i));
            }
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.addItemType(SpItemQuestionBean.class, R.layout.game_item_sp_question);
        adapter.addItemType(SpResultItem.class, R.layout.game_item_sp_img_detail);
        adapter.setItems(items);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        // The lookup reads the same items list that the adapter holds, so a header spans both
        // columns and each option takes one.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof SpItemQuestionBean) {
                    return 2;
                }
                return 1;
            }
        });
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }
}
