/*
 * Feeds every touch the RecyclerView sees into a gesture detector and turns down, tap and
 * long-press gestures into per-item hooks. Each hook receives the view holder under the touch
 * point, and subclasses override the hooks they need. Gestures that land between items do not call
 * any hook.
 */
package com.welrinix.lib.game.widget.drag;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView listView;
    private GestureDetectorCompat gestureDetector;

    public DragTouchListener(RecyclerView container) {
        listView = container;
        gestureDetector = new GestureDetectorCompat(container.getContext(),
                new GestureListener());
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Returning false never claims the gesture, so the RecyclerView's own scrolling and
     * ItemTouchHelper still receive the events; the detector only observes them.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    /**
     * Empty by default; subclasses override only the gestures they care about.
     */
    public void onItemLongPress(RecyclerView.ViewHolder vh) {
    }

    public void onItemClick(RecyclerView.ViewHolder vh) {
    }

    public void onItemDown(RecyclerView.ViewHolder vh) {

    }

    /**
     * Each callback resolves the touch point to a child view and then its holder;
     * findChildViewUnder returns null over gaps or padding.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View view = listView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder vh = listView.getChildViewHolder(view);
                onItemClick(vh);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View view = listView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder vh = listView.getChildViewHolder(view);
                onItemLongPress(vh);
            }
        }

        /**
         * Returning true from onDown is what lets GestureDetector go on to report taps and long
         * presses for the same gesture.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            View view = listView.findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder vh = listView.getChildViewHolder(view);
                onItemDown(vh);
            }
            return true;
        }
    }
}
