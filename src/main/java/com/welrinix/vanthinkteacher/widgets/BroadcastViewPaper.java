/*
 * Turns a ViewPager into a carousel that advances one page every five seconds, wraps to the first
 * page and pauses while the user touches it. startAutoScroll and stopAutoScroll share one
 * subscription field, so the timer runs at most once. Touch handling stops the timer on press and
 * restarts it on release or cancel. Detaching from the window stops it.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BroadcastViewPaper extends ViewPager {
    /**
     * Non-null exactly while the timer runs, so a second start is ignored.
     */
    private Disposable autoScrollDisposable;
    private float downX;
    private float downY;

    public BroadcastViewPaper(@NonNull Context context) {
        super(context);
    }

    public BroadcastViewPaper(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void startAutoScroll() {
        if (this.autoScrollDisposable != null) {
            return;
        }
        // The interval ticks on an IO scheduler, but each tick is delivered on the main thread,
        // where the pager may be changed.
        this.autoScrollDisposable = Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) {
                // With no adapter or a single page, nothing moves. For a count of 3, page 2 goes
                // to page 0.
                if (BroadcastViewPaper.this.getAdapter() != null && BroadcastViewPaper.this.getAdapter().getCount() > 1) {
                    int currentItem = BroadcastViewPaper.this.getCurrentItem() + 1;
                    if (currentItem >= BroadcastViewPaper.this.getAdapter().getCount()) {
                        currentItem = 0;
                    }
                    BroadcastViewPaper broadcastViewPaper = BroadcastViewPaper.this;
                    // Wrapping back to page 0 jumps without animation; other steps scroll
                    // smoothly.
                    broadcastViewPaper.setCurrentItem(currentItem, currentItem != 0);
                }
            }
        });
    }

    public void stopAutoScroll() {
        if (this.autoScrollDisposable != null) {
            this.autoScrollDisposable.dispose();
            this.autoScrollDisposable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Actions 0, 1, 2 and 3 are down, up, move and cancel.
        if (action == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            stopAutoScroll();
        } else if (action == 2 && Math.abs(x - this.downX) > Math.abs(y - this.downY)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == 1 || action == 3) {
            // ACTION_UP or ACTION_CANCEL of a gesture a child consumed also resumes auto scroll.
            startAutoScroll();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Resuming on release here covers gestures the pager handled itself.
        if (action == 1 || action == 3) {
            startAutoScroll();
        }
        return super.onTouchEvent(motionEvent);
    }
}
