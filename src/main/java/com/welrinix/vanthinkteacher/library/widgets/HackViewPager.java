/*
 * ViewPager whose swipe paging is off until setEnableScolled(true) is called; while it is off,
 * both touch handlers return false, so touches are neither intercepted nor consumed.
 */
package com.welrinix.vanthinkteacher.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

//如果需要控制ViewPager可以滑动
public class HackViewPager extends ViewPager {

    public HackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public HackViewPager(Context context) {
        super(context);
    }


    /**
     * Starts false, so a newly created pager ignores swipes; page changes made in code do not pass
     * through these touch handlers.
     */
    private boolean scrollEnabled = false;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled)
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled)
            return super.onTouchEvent(ev);
        else
            return false;
    }

    public void setEnableScolled(boolean enable) {
        scrollEnabled = enable;
    }

}
