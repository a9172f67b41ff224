/*
 * Previews the first exercise's wk model: its video is bound to the layout, a tap on the play icon
 * opens WkPlayActivity for the test bank, and each entry of wk.option becomes a row holding its
 * own nested grid of option strings. The tvText view is hidden when there are no options.
 */
package com.welrinix.lib.game.ui.game.preview.wk;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.welrinix.lib.core.tool.recycler.BindingViewHolder;
import com.welrinix.lib.core.tool.recycler.ListBindingAdapter;
import com.welrinix.lib.core.widget.DividerItemDecoration2;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.VideoBinding;
import com.welrinix.lib.game.databinding.GameItemWkAnswerPreviewBinding;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.base.VideoBean;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayActivity;

import java.util.List;

public class ChoicePreviewFragment extends GamePreviewFragment<VideoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_wk_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first exercise is used, even when the arguments hold more.
        WkModel wk = getExercise().getWk();
        VideoBean video = wk.video;
        getBinding().setVideo(video);
        getBinding().ivPlay.setOnClickListener(this::openPlayPage);
        ListBindingAdapter adapter = new ListBindingAdapter(wk.option) {
            @Override
            protected int getLayoutId() {
                return R.layout.game_item_wk_answer_preview;
            }

            // Casts every holder to BindingViewHolder and routes it through bind, so each row is
            // set up by the override below.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                         int position) {
                bind((BindingViewHolder) holder, position);
            }

            @Override
            public void bind(@NonNull BindingViewHolder holder, int position) {
                super.bind(holder, position);
                WkOptionBean option = (WkOptionBean) getItems().get(position);
                // After the base binding, each row gets a nested list of this option's strings,
                // laid out three per row when the option is an image type and one per row
                // otherwise.
                List<String> options = option.options;
                ((GameItemWkAnswerPreviewBinding) holder.getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(holder
                        .itemView.getContext(), option.isImgType() ? 3 : 1));
                ((GameItemWkAnswerPreviewBinding) holder.getBinding()).recyclerView.setAdapter(ListBindingAdapter.createAdapter(options,
                        R.layout.game_item_wk_answer_content_preview, new ListBindingAdapter.VariableSetListener() {
                            @Override
                            public void onVariableSet(ViewDataBinding binder) {
                                // Every cell of the nested list receives the whole parent option
                                // as its option variable, not just its own string.
                                binder.setVariable(BR.option, option);
                            }
                        }));
            }
        };

        getBinding().rvList.addItemDecoration(new DividerItemDecoration2(getContext()));
        getBinding().rvList.setAdapter(adapter);
        getBinding().tvText.setVisibility(wk.option.size() == 0 ? View.GONE : View.VISIBLE);

    }

    private void openPlayPage(View view) {
        // Passes the test bank id and an empty string; getTestbank parses the arguments on its
        // first call if needed.
        WkPlayActivity.start(view.getContext(), getTestbank().id, "");
    }
}
