/*
 * A ViewPager whose swipe handling stays off until setEnableScolled(true). While off, both the
 * intercept and touch handlers return false, so touches go to the children and no paging drag
 * happens. resetGutterSize uses reflection to search the class chain for the pager's
 * mDefaultGutterSize field and set it to 0.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Field;

/**
 * 可禁止滑动、可修改边缘拖动区域的ViewPager
 */

public class HackViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes until enabled.
     */
    private boolean enableScroll = false;

    public HackViewPager(Context context) {
        super(context);
    }

    public HackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScolled(boolean enable) {
        this.enableScroll = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (enableScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (enableScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 把默认的边缘拖动区域设为0
     */
    public void resetGutterSize() {
        setField(this, "mDefaultGutterSize", 0);
    }


    /**
     * 通过反射查找Field，包括父类中声明的
     */
    public Field getField(Object thiz, String fieldName) {
        // Walks from the runtime class up to, but not including, Object. It returns the first
        // declared match, or null if no class declares the name.
        Class clz = thiz.getClass();
        while (clz != Object.class) {
            try {
                return clz.getDeclaredField(fieldName);
            } catch (Exception e) {
            }
            clz = clz.getSuperclass();
        }
        return null;
    }

    /**
     * 通过反射修改Field的值
     */
    public void setField(Object thiz, String fieldName, Object value) {
        Field f = getField(thiz, fieldName);
        if (f == null) {
            return;
        }
        // setAccessible allows a private field in a superclass to be written. A failed set is
        // printed and otherwise ignored.
        f.setAccessible(true);
        try {
            f.set(thiz, value);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
