/*
 * Previews the video and answer options of the first exercise. Tapping the cover opens
 * WkPlayActivity with the test bank id and an empty string. Each option becomes a row holding a
 * nested grid of its content strings. tvText is hidden when there are no options.
 */
package com.welrinix.lib.game.wk.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.base.VideoBean;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.databinding.VideoBinding;
import com.welrinix.lib.game.databinding.GameItemWkAnswerPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayActivity;

import java.util.List;

public class WkPreviewFragment extends PreviewFragment<VideoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_wk_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WkModel model = getFirstExercise().getWk();
        VideoBean video = model.video;
        getBinding().setVideo(video);
        getBinding().ivCover.setOnClickListener(v -> WkPlayActivity.start(v.getContext(), getTestBank().id, ""));

        // The adapter is subclassed here so that each row can build its own nested list during
        // binding.
        BindingRecyclerAdapter optionAdapter = new BindingRecyclerAdapter<WkOptionBean, GameItemWkAnswerPreviewBinding>(model.option) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_wk_answer_preview;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<GameItemWkAnswerPreviewBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // getItems() holds model.option, the list passed to the constructor, so position
                // indexes directly into the options.
                WkOptionBean option = getItems().get(position);
                List<String> options = option.options;

                // Image-type options are laid out three per row, and all other options one per
                // row.
                holder.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), option.isImgType() ? 3 : 1));
                // A fresh nested adapter is made on every bind. Each content item also gets the
                // parent option as variable option, so its layout can read option-level fields.
                holder.getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(options, R.layout.game_item_wk_answer_content_preview, new BindingCallback() {
                    @Override
                    public void onBind(ViewDataBinding binding) {
                        binding.setVariable(BR.option, option);
                    }
                }));
            }
        };

        getBinding().rvList.addItemDecoration(new SpaceItemDecoration(getContext()));
        getBinding().rvList.setAdapter(optionAdapter);

        // tvText hides when model.option is empty and shows otherwise.
        getBinding().tvText.setVisibility(model.option.size() == 0 ? View.GONE : View.VISIBLE);
    }


}
