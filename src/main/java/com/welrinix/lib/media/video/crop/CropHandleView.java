/*
 * A fixed-size view that paints the given drawable as its background and reports whether a point
 * falls inside its bounds widened by a touch margin. Its height comes from the constructor, or
 * from the parent's offered size when that height is 0. It keeps a pressed flag of its own that
 * callers set and read.
 */
package com.welrinix.lib.media.video.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

@SuppressLint("ViewConstructor")
class CropHandleView extends View {

    /**
     * 尺寸
     */
    private int width;
    private int height;

    /**
     * 背景图
     */
    private Drawable drawable;

    /**
     * 扩充尺寸
     */
    private final int touchPadding;

    /**
     * 是否点击
     */
    private boolean pressed;


    public CropHandleView(Context context, int width, int height, Drawable drawable) {
        super(context);
        this.width = width;
        this.height = height;
        this.drawable = drawable;
        // 15 dp converted to pixels for the current density, so at density 2.0 the margin is 30 px
        // on each side.
        this.touchPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());

        setBackgroundDrawable(this.drawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always forced exactly, so a value from setWidth takes effect on the next
        // measure pass.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height == 0 ? MeasureSpec.getSize(heightMeasureSpec) : height, MeasureSpec.EXACTLY)
        );

        // Drawable bounds follow the measured size, so the background fills the view whether the
        // height was fixed or taken from the parent.
        drawable.setBounds(
                0,
                0,
                width,
                height == 0 ? getMeasuredHeight() : height);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setBackgroundDrawable(this.drawable);
    }

    //  扩充尺寸的点击范围
    public boolean isPointInside(int x, int y) {
        // getHitRect gives bounds in the parent's coordinates, so x and y must be in those too;
        // with a 30 px margin, left 100 and right 120 widen to 70 and 150.
        Rect rect = new Rect();
        getHitRect(rect);
        rect.left = rect.left - touchPadding;
        rect.right = rect.right + touchPadding;
        rect.top = rect.top - touchPadding;
        rect.bottom = rect.bottom + touchPadding;
        return rect.contains(x, y);
    }

    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void setPressed(boolean pressed) {
        // The value lives only in this field; View's own pressed state is left untouched.
        this.pressed = pressed;
    }
}
