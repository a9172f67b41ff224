/*
 * Lists every exercise as a row with its parse analysis, using a recycler view with a linear
 * layout and spacing between items. Each bound row gets the exercise's parse and then decides
 * whether the analysis view is shown. The row is hidden first and shown only when there is a parse
 * whose rich text is not "无", or whose text is "无" but which has a non-empty video or audio. The
 * static ParseBean.isEnd flag is set on every bind.
 */
package com.welrinix.lib.game.detail.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.ExerciseAnalysisBinding;
import com.welrinix.lib.game.databinding.SentenceDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class SentenceDetailFragment extends PreviewFragment<SentenceDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sentence_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        // The adapter gets the fragment's exercise list, and the bind code below indexes the same
        // list by position.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, ExerciseAnalysisBinding>(getExercises()) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_sentence_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<ExerciseAnalysisBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Set again on each bind, since the flag is static and shared.
                ParseBean.isEnd = true;
                // The parse comes from getExercises() by position, while the visibility checks
                // below read the item stored in the row's binding; these have to stay the same
                // exercise.
                holder.getBinding().analysisView.setOptionData(getExercises().get(position).getFc().parse);

                // The view is hidden first and this block only sets VISIBLE. A null parse keeps it
                // hidden. So does the text "无" when there is no video and no audio.
                holder.getBinding().analysisView.setVisibility(View.GONE);
                if(holder.getBinding().getItem().getFc().parse != null){
                    // The check is on the rendered rich text as a string, so a parse whose text
                    // renders to something other than "无" is shown even if it has no media.
                    if(holder.getBinding().getItem().getFc().parse.getRichText().toString().equals("无")){
                        System.out.println(holder.getBinding().getItem().getFc().parse.video);
                        if(holder.getBinding().getItem().getFc().parse.video != null && !holder.getBinding().getItem().getFc().parse.video.equals("")){
                            holder.getBinding().analysisView.setVisibility(View.VISIBLE);
                        }else if(holder.getBinding().getItem().getFc().parse.audio != null && !"".equals(holder.getBinding().getItem().getFc().parse.audio)){
                            holder.getBinding().analysisView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // Any parse text other than "无" shows the analysis, with or without media.
                        holder.getBinding().analysisView.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

    }
}
