/*
 * A RecyclerView that lays its children out in centered, wrapping rows and lets the user drag
 * items. Construction builds a FlexboxLayoutManager that scrolls only vertically. It attaches an
 * ItemTouchHelper driven by an ItemTouchCallback, and adds a GestureTouchListener whose
 * onItemTouch starts a drag. The setters forward justify mode and the drag start and finish
 * listeners to the stored manager and callback. Because they are built in the constructor, the
 * setters are usable right after construction.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * 可拖动的recyclerview
 */

public class DragRecyclerView extends RecyclerView {

    private FlexboxLayoutManager layoutManager;

    private ItemTouchCallback dragCallback;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Disabling horizontal scrolling makes wrapped rows stack downward, so overflow is reached
        // by vertical scrolling only.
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
        dragCallback = new ItemTouchCallback();
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(this);
        // Drags start only for holders that implement ItemTouchHolder, and only while the view is
        // enabled, so setEnabled(false) blocks new drags.
        this.addOnItemTouchListener(new GestureTouchListener(this) {
            @Override
            public void onItemTouch(ViewHolder vh) {
                if (vh instanceof ItemTouchHolder && DragRecyclerView.this.isEnabled()) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    /**
     * Expects a flexbox JustifyContent constant; CENTER is the default set above.
     */
    public void setJustifyContent(int justifyContent) {
        layoutManager.setJustifyContent(justifyContent);
    }

    /**
     * The finish listener is stored in the callback's clear-listener slot, and the start listener
     * in its move-listener slot.
     */
    public void setOnDragFinishListener(ItemTouchCallback.ClearListener clearListener) {
        dragCallback.setClearListener(clearListener);
    }

    public void setOnDragStartListener(ItemTouchCallback.MoveListener moveListener) {
        dragCallback.setMoveListener(moveListener);
    }
}
