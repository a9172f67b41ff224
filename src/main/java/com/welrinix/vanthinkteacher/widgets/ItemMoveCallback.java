/*
 * Adapts RecyclerView drag and swipe gestures to an ItemMoveListener, with an optional
 * OnDragClearListener told when a gesture ends. ItemTouchHelper calls getMovementFlags to learn
 * the allowed directions, onSelectedChanged and onChildDraw while a row is held or moved, and
 * onMove or onSwiped to report position changes through the listener. clearView then restores the
 * row's look and notifies the clear listener. Long-press dragging is off, so a drag starts only
 * when code calls startDrag on the owning ItemTouchHelper.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe : recycler view 的拖拽监听
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * Receives adapter positions for a drag step (from, to) or for a swiped row; the callback
     * itself does not change any data.
     */
    public interface ItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
        void onItemDismiss(int position);
    }

    private ItemMoveListener moveSwipeListener;
    /**
     * Optional; null means nothing is notified when a gesture finishes.
     */
    private OnDragClearListener clearListener;

    public ItemMoveCallback(ItemMoveListener moveSwipeListener) {
        this.moveSwipeListener = moveSwipeListener;
    }

    public void setOnDragClearListener(OnDragClearListener clearListener) {
        this.clearListener = clearListener;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Undoes the alpha and pressed state that onChildDraw and onSelectedChanged may have set,
        // because the recycled view would otherwise keep them.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setPressed(false);
        if (clearListener != null) {
            clearListener.onDragCleared();
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Grid layouts can reorder in all four directions, while any other layout manager only
        // reorders vertically. Swipe flags are 0 in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                    ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags,0);
        }

        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags,0);

    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades the row in proportion to horizontal travel: with a 400px wide row and dX of
            // -100, alpha is 1 - 100/400 = 0.75.
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Adapter positions are read when the move happens, so consecutive onMove calls during one
        // drag report each step separately, such as 2→3 and then 3→4.
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        moveSwipeListener.onItemMove(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move took place, whatever the listener did with
        // it.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the state returns to idle, so the pressed flag
        // is only set for a non-idle state.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setPressed(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        moveSwipeListener.onItemDismiss(position);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is off, so holding a row does not start a drag by itself.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    public interface OnDragClearListener {
        void onDragCleared();
    }

}
