/*
 * Turns raw touches on a RecyclerView into item taps and long presses. Every event from
 * onInterceptTouchEvent is fed to a GestureDetectorCompat, and the inner GestureListener maps the
 * touch point to the child under it before calling onItemClick or onItemLongClick with that
 * child's ViewHolder. Intercept always returns false, so the RecyclerView keeps its own scrolling.
 * Subclasses override the two item hooks.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe : recycler view 的点击与长按监听
 */
public class LongPressDragListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public LongPressDragListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector uses the RecyclerView's context and routes gestures to the inner listener,
        // which reads the same recyclerView field.
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events are only observed here; returning false leaves scrolling and child clicks to the
        // RecyclerView.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * 长按监听，需由子类覆写
     */
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    /**
     * 点击监听
     */
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {

    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // Coordinates are relative to the RecyclerView. A press on empty space or between rows
            // finds no child, and no hook is called.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongClick(viewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(viewHolder);
            }
            // Returning true marks the tap as consumed by the detector even when no item was under
            // it.
            return true;
        }

    }
}
