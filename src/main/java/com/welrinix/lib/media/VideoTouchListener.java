package com.welrinix.lib.media;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener of a video view: a tap (down and up without moving past the touch slop) calls
 * onSingleTap; onDown decides whether the view's own touch handling is bypassed.
 */
public abstract class VideoTouchListener implements View.OnTouchListener {

    private float downX;
    private float downY;
    private boolean keepGesture;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                keepGesture = onDown();
                return keepGesture;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    onSingleTap();
                }
                return keepGesture;
            default:
                return keepGesture;
        }
    }

    public abstract void onSingleTap();

    /**
     * True keeps the gesture for this listener; false leaves the view to handle it.
     */
    public boolean onDown() {
        return false;
    }
}
