/*
 * Sets up drag handling for a RecyclerView through ItemTouchHelper and passes each move or swipe,
 * as adapter positions, to the OnItemActionListener given at construction. Vertical drag is always
 * allowed, and grids also allow horizontal drag. Long press does not start a drag, so callers
 * start it through the helper themselves. A selected item shows as pressed, and clearView resets
 * its look after the gesture and then notifies the clear listener if one is set.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.graphics.Canvas;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemTouchCallback extends ItemTouchHelper.Callback {


    public interface OnItemActionListener {
        void onItemMoved(int oldPos, int newPos);

        void onItemSwiped(int pos);
    }

    public interface OnClearListener {
        void onDragCleared();
    }


    private OnItemActionListener listener;
    private OnClearListener clearListener;


    /**
     * The listener must not be null, because onMove and onSwiped call it without a check.
     */
    public ItemTouchCallback(OnItemActionListener l) {
        this.listener = l;
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlag |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // No swipe directions are granted here, so the helper starts no swipe unless these flags
        // change.
        int swipeFlag = 0;
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // 获得拖动的初始位置和结束位置
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        // Returning true tells the helper that the move took place, so the listener should reorder
        // the adapter data to keep positions in step.
        listener.onItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        listener.onItemSwiped(pos);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {

        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            //滑动时改变Item的透明度
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // The helper passes a null holder in the idle state, so only an active drag or swipe marks
        // the view as pressed.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setPressed(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Views are recycled, so the fade and pressed state set during the gesture are undone
        // here.
        viewHolder.itemView.setAlpha(1f);
        viewHolder.itemView.setPressed(false);
        if (clearListener != null) {
            clearListener.onDragCleared();
        }
    }

}
