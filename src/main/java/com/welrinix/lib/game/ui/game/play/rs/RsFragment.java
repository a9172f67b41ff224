/*
 * Sets up a drag-to-reorder game screen. It creates the view model, puts an adapter over the
 * exercise into a drag-capable list, and routes drag start and drag finish to the view model's
 * commit checks. The container holding the list can be turned 90 degrees. Its orientation is
 * stored in static fields on two activity classes; it is read after the first layout and flipped
 * by the rotate button. State callbacks from the base class reset the list when play stops and
 * reattach the adapter when idle.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.databinding.RsPlayBindingBase;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.widget.drag.DragCallback.OnDragFinishListener;
import com.welrinix.lib.game.widget.drag.DragCallback.OnDragStartListener;

public class RsFragment extends BaseGameFragment<RsPlayBindingBase> {

    /**
     * Assigned only after a view model has been created, then reused by the rotate button and both
     * state callbacks.
     */
    private RollingStonesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_rs;
    }


    @Override
    public void onDestroyView() {
        // Runs before the base teardown; the listeners set in onViewCreated hold a reference to
        // the view model.
        getBinding().dragRecyclerView.clearDragListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RsViewModel viewModel = createViewModel(RsViewModel.class);
        // With no view model, every step below is skipped, including the adapter and all
        // listeners.
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);

        bindVoiceButton(viewModel, getBinding().voiceButton);
        // Kept hidden until the posted task below has applied any rotation, so the unrotated
        // layout is never shown first.
        getBinding().rotateContainer.setVisibility(View.INVISIBLE);
        // once measured, turn the content by 90 degrees when the horizontal orientation is active
        getBinding().rotateContainer.post(new Runnable() {
            @Override
            public void run() {
                // The task runs after layout and may run after the view is gone, so the container
                // is checked first.
                if (getBinding().rotateContainer == null) {
                    return;
                }
                // Either activity's static flag selects the rotated start.
                if (HomeworkPlayActivity.orientation == "horizontal" || AiHomeworkPlayActivity.orientation == "horizontal") {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getBinding().rotateContainer.getLayoutParams();
                    int measuredWidth = getBinding().rotateContainer.getMeasuredWidth();
                    int measuredHeight = getBinding().rotateContainer.getMeasuredHeight();

                    // Width and height are swapped from the pre-change measurements, and the box
                    // is then shifted by half their difference. For a 1080x600 container the
                    // params become 600x1080, X becomes (1080-600)/2 = 240 and Y becomes
                    // (600-1080)/2 = -240. That puts the new box's centre at (540, 300), the
                    // centre of the original area, and the rotation turns it back over that space.
                    lp.width = measuredHeight;
                    lp.height = measuredWidth;
                    getBinding().rotateContainer.setLayoutParams(lp);

                    getBinding().rotateContainer.setRotation(90);
                    getBinding().rotateContainer.setY((measuredHeight - measuredWidth) / 2);
                    getBinding().rotateContainer.setX((measuredWidth - measuredHeight) / 2);
                } else {
                    // The unrotated start only needs the rotate icon.
                    getBinding().rotateButton.setImageResource(R.drawable.game_ic_rotate);
                }

                getBinding().rotateContainer.setVisibility(View.VISIBLE);
            }
        });
        // The game model starts in state 0 each time the view is created.
        getGameModel().setState(0);

        adapter = new RollingStonesAdapter(getContext(), getExercise());
        getBinding().dragRecyclerView.setAdapter(adapter);

        getBinding().dragRecyclerView.setOnDragStartListener(new OnDragStartListener() {
            @Override
            public void onDragStart() {
                // Starting a drag lets the model recompute whether a commit is possible.
                viewModel.updateCommitState();
            }
        });

        getBinding().dragRecyclerView.setOnDragFinishListener(new OnDragFinishListener() {
            @Override
            public void onDragFinish() {
                // Ending a drag may commit at once; the view model commits only when the order is
                // right and committing is shown and enabled.
                viewModel.checkCommit();
            }
        });

        getBinding().rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getBinding().rotateContainer.getLayoutParams();
                int measuredWidth = getBinding().rotateContainer.getMeasuredWidth();
                int measuredHeight = getBinding().rotateContainer.getMeasuredHeight();

                // The branch is chosen from the container's current measured shape. Both branches
                // swap width and height. The first branch clears the rotation and records
                // "vertical"; the second rotates by 90 and records "horizontal".
                if (measuredWidth > measuredHeight) {

                    lp.width = measuredHeight;
                    lp.height = measuredWidth;
                    getBinding().rotateContainer.setLayoutParams(lp);
                    getBinding().rotateContainer.setY((measuredHeight - measuredWidth) / 100);
                    getBinding().rotateContainer.setX((measuredWidth - measuredHeight) / 100);

                    getBinding().dragRecyclerView.setPadding(20,0,20,0);
                    getBinding().rotateContainer.setRotation(0);

                    getBinding().rotateButton.setImageResource(R.drawable.game_ic_rotate);

                    HomeworkPlayActivity.orientation = "vertical";
                    AiHomeworkPlayActivity.orientation = "vertical";
                    // Setting the same adapter again makes the list rebuild its item views for the
                    // new layout.
                    getBinding().dragRecyclerView.setAdapter(adapter);
                } else {

                    lp.width = measuredHeight;
                    lp.height = measuredWidth;
                    getBinding().dragRecyclerView.setPadding(60,24,42,0);
                    getBinding().rotateContainer.setLayoutParams(lp);
                    getBinding().rotateContainer.setY((measuredHeight - measuredWidth) / 2);
                    getBinding().rotateContainer.setX((measuredWidth - measuredHeight) / 2);
                    getBinding().rotateContainer.setRotation(90);

                    getBinding().rotateButton.setImageResource(R.drawable.game_ic_across_change_vertical);

                    // The static fields carry the choice to the next view creation, where the
                    // posted task reads them.
                    HomeworkPlayActivity.orientation = "horizontal";
                    AiHomeworkPlayActivity.orientation = "horizontal";
                }
            }
        });
    }

    @Override
    public void onStateStopped() {
        // Scrolls back to the first item and rebinds all items, then swaps the commit button for
        // the next button.
        getBinding().dragRecyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();

        getGameModel().setShowCommit(false);
        getGameModel().setShowNext(true);
    }

    @Override
    public void onStateIdle() {
        // Reattaching the adapter rebuilds every item view when the game returns to idle.
        getBinding().dragRecyclerView.setAdapter(adapter);
    }

    @Override
    protected RsModel getGameModel() {
        // The view model reads the same RsModel through getExercise, so both sides share one
        // state.
        return getExercise().getRs();
    }
}
