/*
 * Shows a preview list with one analysis row per exercise in a vertical, spaced RecyclerView. Each
 * bind passes the exercise's parse to parseView and then decides whether that view is shown. Every
 * bind also sets the static ParseBean.isEnd to true, the same flag the drag-sentence tip polls.
 */
package com.welrinix.lib.game.preview.st.detail;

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
import com.welrinix.lib.game.databinding.ExerciseAnalysisBinding2;
import com.welrinix.lib.game.databinding.GameFragmentStDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class StDetailFragment extends PreviewFragment<GameFragmentStDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_st_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity()));


        // The row list comes from getExercises(), and each row is bound through the generated
        // ExerciseAnalysisBinding2.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, ExerciseAnalysisBinding2>(getExercises()) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_st_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<ExerciseAnalysisBinding2> holder, int position) {
                super.onBindViewHolder(holder, position);
                ParseBean.isEnd = true;
                // parseView gets the parse even when it is null; the visibility checks below read
                // the exercise through the binding rather than getExercises().
                holder.getBinding().parseView.setOptionData(getExercises().get(position).getSt().parse);
                // Visibility is reset to GONE first. A null parse, or a "无" analysis
                // with no media, leaves the view hidden.
                holder.getBinding().parseView.setVisibility(View.GONE);
                if (holder.getBinding().getExercise().getSt().parse != null) {
                    // "无" means there is no text analysis: show the view only when there is video or audio
                    if (holder.getBinding().getExercise().getSt().parse.getRichText().toString().equals("无")) {
                        // Video and audio each count only when non-null and non-empty.
                        if (holder.getBinding().getExercise().getSt().parse.video != null&&!holder.getBinding().getExercise().getSt().parse.video.equals("")) {
                            holder.getBinding().parseView.setVisibility(View.VISIBLE);
                        } else {
                            if (holder.getBinding().getExercise().getSt().parse.audio != null && !"".equals(holder.getBinding().getExercise().getSt().parse.audio)) {
                                holder.getBinding().parseView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Any analysis text other than "无" shows the view whatever media it has;
                        // for example "无" with empty video and audio "a.mp3" is shown too.
                        holder.getBinding().parseView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
