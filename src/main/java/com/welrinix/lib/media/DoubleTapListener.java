/*
 * Turns raw touch events into a double-tap callback by counting ACTION_DOWN events and comparing
 * the time between each down and the one before it; subclasses supply onDoubleTap and may override
 * isDoubleTapConsumed.
 */
package com.welrinix.lib.media;

import android.view.MotionEvent;
import android.view.View;

public abstract class DoubleTapListener implements View.OnTouchListener {

    private int clickCount = 0;
    private long lastClickTime = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            long currentTime = System.currentTimeMillis();
            if(clickCount == 2) {
                long diff = currentTime - lastClickTime;
                // Downs at 1000 and 1300 ms differ by 300, which fires the callback, while downs
                // at 1000 and 1400 ms make the second down count as a new first tap.
                if (diff <= 350) {
                    onDoubleTap();
                    clickCount = 0;
                    lastClickTime = currentTime;
                    return isDoubleTapConsumed();
                } else {
                    clickCount = 1;
                    lastClickTime = currentTime;
                }
            }
            lastClickTime = currentTime;
        }
        return false;
    }

    /**
     * Double tap gesture callback
     */
    public abstract void onDoubleTap();

    public boolean isDoubleTapConsumed() {
        return false;
    }
}
