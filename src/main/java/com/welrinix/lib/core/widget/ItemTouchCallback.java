/*
 * Configures ItemTouchHelper for drag-only reordering. Swipe and long-press dragging are both off,
 * so a drag starts only when the helper's startDrag is called. Grid, staggered-grid and flexbox
 * layouts may drag in all four directions; other layout managers drag only up and down. Each
 * accepted move between holders of the same view type goes to an ItemMoveAdapter and then to the
 * MoveListener. Holders that implement ItemTouchHolder are told when a drag starts and when their
 * view is cleared, and the ClearListener fires after that.
 */
package com.welrinix.lib.core.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.flexbox.FlexboxLayoutManager;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private ClearListener clearListener;

    private MoveListener moveListener;

    public interface ClearListener {
        void onClear();
    }

    public void setClearListener(ClearListener listener) {
        clearListener = listener;
    }

    public interface MoveListener {
        void onMoved();
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager
                || layoutManager instanceof FlexboxLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves across view types are refused, so a row never swaps with a row of another type;
        // returning false leaves both rows in place.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        if (recyclerView.getAdapter() instanceof ItemMoveAdapter) {
            ItemMoveAdapter moveAdapter = (ItemMoveAdapter) recyclerView.getAdapter();
            // This callback reorders nothing itself: the adapter must move its own data and notify
            // the RecyclerView, or the list on screen will not change.
            moveAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        if (moveListener != null) {
            moveListener.onMoved();
        }

        // Returns true even when the adapter is not an ItemMoveAdapter, so ItemTouchHelper treats
        // the move as done either way.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag state reaches ItemTouchHolder. When a drag ends, the helper passes the
        // idle state, often with a null holder; that case fails both checks and goes straight to
        // super.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (viewHolder instanceof ItemTouchHolder) {
                ItemTouchHolder itemViewHolder = (ItemTouchHolder) viewHolder;
                itemViewHolder.onItemSelected(actionState);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super restores the view's default state first; after that the holder resets its own look
        // and the ClearListener learns the interaction is over.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ItemTouchHolder) {
            ItemTouchHolder itemViewHolder = (ItemTouchHolder) viewHolder;
            itemViewHolder.onItemClear();
        }

        if (clearListener != null) {
            clearListener.onClear();
        }
    }

}
