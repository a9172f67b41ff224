/*
 * A RecyclerView that lays its items out as centred, wrapping rows with flexbox and lets them be
 * reordered by dragging. The constructor wires three pieces together: the flexbox layout manager,
 * an ItemTouchHelper driven by DragCallback, and a DragTouchListener. The touch listener starts a
 * drag as soon as a finger goes down on an item. The listener setters pass straight through to the
 * single DragCallback that the constructor creates.
 */
package com.welrinix.lib.game.widget.drag;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class DragRecyclerView extends RecyclerView {

    private FlexboxLayoutManager layoutManager;
    private DragCallback         dragCallback;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context,
                            @Nullable AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        setupDrag();
    }

    private void setupDrag() {
        // Horizontal scrolling is disabled, so rows wrap and the list scrolls vertically only.
        // Because this is a FlexboxLayoutManager, DragCallback allows drags in all four
        // directions.
        layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        setLayoutManager(layoutManager);

        dragCallback = new DragCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(this);

        // The drag starts on touch down, not after a long press, and only for holders that
        // implement DragViewHolder. Disabling the view with setEnabled(false) stops new drags from
        // starting.
        addOnItemTouchListener(new DragTouchListener(this) {

            @Override
            public void onItemDown(final ViewHolder vh) {
                if (vh instanceof DragViewHolder && isEnabled()) {
                    touchHelper.startDrag(vh);
                }
            }
        });
    }

    /**
     * Takes a JustifyContent constant and changes how each wrapped row is aligned; the default set
     * above is CENTER.
     */
    public void setJustifyContent(int justifyContent) {
        layoutManager.setJustifyContent(justifyContent);
    }

    /**
     * Drops both listeners, so later drags notify no one.
     */
    public void clearDragListeners() {
        setOnDragFinishListener(null);
        setOnDragStartListener(null);
    }

    public void setOnDragFinishListener(DragCallback.OnDragFinishListener listener) {
        dragCallback.setOnDragFinishListener(listener);
    }

    public void setOnDragStartListener(DragCallback.OnDragStartListener listener) {
        dragCallback.setOnDragStartListener(listener);
    }
}
