/*
 * Makes a ViewPager page vertically by swapping touch axes and translating each page so pages
 * stack top to bottom. As a nested scrolling parent, it lets a child that has hit its scroll limit
 * drag the pager itself. When the gesture ends, it either switches page or snaps back.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalViewPager extends ViewPager implements NestedScrollingParent {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setPageTransformer(false, new TranslateTransformer());
    }

    /**
     * Maps each axis proportionally onto the other. In a 1080 by 1920 view, a touch at y 960
     * becomes x 540. The event is changed in place.
     */
    private MotionEvent swapAxes(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;

        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapAxes(event));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports no horizontal scrolling even though the base ViewPager scrolls horizontally.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Set during pre-scroll; onStopNestedScroll reads it and then clears it.
     */
    private boolean needsPageSwitch = false;

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy,
            @NonNull int[] consumed) {
        if (target instanceof NestedScrollView) {
            // A NestedScrollView pushing down past its end moves the pager, unless the current
            // item equals the child count minus one.
            boolean didEnd = dy > 0 && !ViewCompat.canScrollVertically(target, 1);
            if (didEnd && getCurrentItem() != getChildCount() - 1) {
                scrollBy(0, dy);
                consumed[1] = dy;
                needsPageSwitch = true;
            }
        } else {
            // For other targets, the pager absorbs an upward pull at the target's top, and a
            // downward scroll while the pager is still pulled above zero.
            boolean didStartBottom = dy > 0 && getScrollY() < 0;
            boolean didEndTop = dy < 0 && !ViewCompat.canScrollVertically(target, -1);
            if (didStartBottom || didEndTop) {
                scrollBy(0, dy);
                consumed[1] = dy;
                if (didEndTop) {
                    needsPageSwitch = true;
                }
            }
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View child) {
        if (needsPageSwitch) {
            // Past a quarter of the height, e.g. 400 px on a 1600 px pager, the page switches:
            // item 0 when pulled up, item 1 otherwise. Short of that, it scrolls back to zero.
            if (Math.abs(getScrollY()) > getHeight() / 4) {
                setCurrentItem(getScrollY() < 0 ? 0 : 1, true);
            } else {
                scrollBy(0, -getScrollY());
            }
        }
        needsPageSwitch = false;
    }

    public class TranslateTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // The X translation cancels the pager's sideways placement. The Y translation puts a
            // page at position 1 one full height below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
