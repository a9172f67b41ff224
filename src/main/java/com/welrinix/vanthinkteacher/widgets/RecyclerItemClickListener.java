/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. It feeds each event to a
 * gesture detector, whose listener finds the child view under the touch point and its holder. The
 * two click hooks are empty here, so a subclass overrides them to react.
 */
package com.welrinix.vanthinkteacher.widgets;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Item的单击、长按监听器
 */

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener{

    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;
    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the event with RecyclerView, so scrolling and child clicks keep
        // working while the detector only watches.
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
     * Empty hook for a single tap on an item; a subclass overrides it to handle the holder.
     */
    public void onItemClick(RecyclerView.ViewHolder vh) {
    }

    public void onItemLongClick(RecyclerView.ViewHolder vh){
    }



    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A tap on empty space between or past the items finds no child and triggers no
            // callback.
            if(childView != null){
                RecyclerView.ViewHolder vh= recyclerView.getChildViewHolder(childView);
                onItemClick(vh);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if(childView != null){
                RecyclerView.ViewHolder vh= recyclerView.getChildViewHolder(childView);
                onItemLongClick(vh);
            }
        }
    }
}
