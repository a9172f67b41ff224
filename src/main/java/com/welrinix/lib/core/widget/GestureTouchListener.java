/*
 * Turns long presses on a RecyclerView into calls of onItemTouch with the pressed item's holder.
 * Every touch event the list offers is fed to one GestureDetectorCompat, whose long-press callback
 * resolves the item under the finger; the listener itself never claims the gesture.
 */
package com.welrinix.lib.core.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch listener of a RecyclerView: a long press on an item hands that item's holder to
 * onItemTouch. Touches are never taken from the list.
 */
public abstract class GestureTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public GestureTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Coordinates are relative to the RecyclerView; a press on empty space or
                        // padding finds no child and is ignored.
                        View child = GestureTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            onItemTouch(GestureTouchListener.this.recyclerView.getChildViewHolder(child));
                        }
                    }
                });
    }

    public abstract void onItemTouch(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // False leaves scrolling and item clicks with the list while the detector still sees the
        // event stream.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
