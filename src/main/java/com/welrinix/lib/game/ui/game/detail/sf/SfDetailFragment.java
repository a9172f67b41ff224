/*
 * Lists every exercise in a spaced, vertical RecyclerView, one row per exercise, and all rows
 * share one SfDetailViewModel. On each bind, both parse views receive the exercise's sf parse data
 * and are hidden. At most one is then shown, depending on whether a parse exists, whether its rich
 * text equals a fixed marker string, and whether a video or an audio value is present.
 */
package com.welrinix.lib.game.ui.game.detail.sf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.SentenceDetailBinding;
import com.welrinix.lib.game.databinding.SfAnalysisBaseBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class SfDetailFragment extends PreviewFragment<SentenceDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sentence_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One view model is created per view and handed to every row in bindItem, so all rows use
        // the same instance.
        SfDetailViewModel viewModel = createViewModel(SfDetailViewModel.class);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        // The adapter keeps the list from getExercises(). The parse data below is read from that
        // list by position, while the visibility checks read the exercise from the row binding.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, SfAnalysisBaseBinding>(getExercises()) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_sf_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<SfAnalysisBaseBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // ParseBean.isEnd is reached through the class name, so this write is static and
                // affects every reader of it, not only this row.
                ParseBean.isEnd = true;
                // Both views receive the data before the visibility rules run, so whichever view
                // is shown already holds it.
                holder.getBinding().videoParseView.setOptionData(getExercises().get(position).getSf().parse);
                holder.getBinding().audioParseView.setOptionData(getExercises().get(position).getSf().parse);

                // Both parse views start hidden on each bind; one is shown only when a parse exists.
                holder.getBinding().videoParseView.setVisibility(View.GONE);
                holder.getBinding().audioParseView.setVisibility(View.GONE);
                if (holder.getBinding().getExercise().getSf().parse != null) {
                    // Without a text explanation, show the video parse if there is one, else the audio parse
                    if (holder.getBinding().getExercise().getSf().parse.getRichText().toString().equals("无")) {
                        System.out.println(holder.getBinding().getExercise().getSf().parse.video);
                        // Video counts as missing when it is null or empty. Audio is then shown
                        // only when it is not exactly the empty string, so a null audio still
                        // shows the audio view, while an empty one leaves both views hidden.
                        if (holder.getBinding().getExercise().getSf().parse.video == null || holder.getBinding().getExercise().getSf().parse.video.equals("")) {
                            if (!"".equals(holder.getBinding().getExercise().getSf().parse.audio)) {
                                holder.getBinding().audioParseView.setVisibility(View.VISIBLE);
                                holder.getBinding().videoParseView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.getBinding().videoParseView.setVisibility(View.VISIBLE);
                            holder.getBinding().audioParseView.setVisibility(View.GONE);
                        }

                    } else {
                        // With a text explanation the audio view is shown and the video view stays
                        // hidden.
                        holder.getBinding().audioParseView.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            protected void bindItem(SfAnalysisBaseBinding binding) {
                binding.setViewModel(viewModel);
            }
        });

    }
}
