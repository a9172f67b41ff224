/*
 * Turns ItemTouchHelper callbacks into drag-only reordering for a RecyclerView: it picks drag
 * directions from the layout manager and forwards each accepted move to a DragAdapter. It also
 * tells view holders when a drag picks them up or releases them, and notifies two optional
 * listeners. Swiping is turned off, and long-press dragging is too. Something else must call
 * ItemTouchHelper.startDrag, as DragRecyclerView does when a touch lands on an item.
 */
package com.welrinix.lib.game.widget.drag;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.flexbox.FlexboxLayoutManager;

public class DragCallback extends ItemTouchHelper.Callback {

    private OnDragFinishListener dragFinishListener;
    private OnDragStartListener  dragStartListener;

    public void setOnDragFinishListener(OnDragFinishListener dragFinishListener) {
        this.dragFinishListener = dragFinishListener;
    }

    public void setOnDragStartListener(OnDragStartListener dragStartListener) {
        this.dragStartListener = dragStartListener;
    }

    /**
     * Grid, staggered and flexbox layouts place items in two dimensions, so they allow all four
     * directions; any other layout, including a plain linear list, allows vertical drags only. The
     * swipe flags are always 0.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();

        if (layout instanceof GridLayoutManager ||
                layout instanceof StaggeredGridLayoutManager ||
                layout instanceof FlexboxLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * Called by ItemTouchHelper each time the dragged holder passes over another; returning false
     * leaves both items where they are.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Refusing moves across view types keeps, say, a header from being swapped with a normal
        // item.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The adapter must reorder its data and notify the move itself; if it is not a
        // DragAdapter, nothing changes in the data even though true is still returned.
        if (recyclerView.getAdapter() instanceof DragAdapter) {
            ((DragAdapter) recyclerView.getAdapter()).moveItem(source.getAdapterPosition(),
                    target.getAdapterPosition());
        }

        // This fires once for every accepted move during a drag, not once when the drag begins.
        if (dragStartListener != null) {
            dragStartListener.onDragStart();
        }

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * Returning false means a long press never starts a drag by itself.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is told only when the new state is a drag; the idle call made at release
        // reaches it through clearView instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG &&
                viewHolder instanceof DragViewHolder) {
            ((DragViewHolder) viewHolder).onDragSelected(actionState);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Runs once when the drag ends. Super first resets the view's translation and elevation, then
     * the holder restores its own look, and the finish listener fires last.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof DragViewHolder) {
            ((DragViewHolder) viewHolder).onDragClear();
        }

        if (dragFinishListener != null) {
            dragFinishListener.onDragFinish();
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    public interface OnDragFinishListener {
        void onDragFinish();
    }

    public interface OnDragStartListener {
        void onDragStart();
    }
}
