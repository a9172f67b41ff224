/*
 * Fixed-size child view for RangeSlider that paints its drawable as the background and tracks its
 * own pressed flag and enlarged touch area. The slider passes pixel sizes at construction, lets
 * onMeasure apply them, and uses hitTest and the pressed flag to choose and move the dragged
 * thumb.
 */
package com.welrinix.lib.media.video.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

@SuppressLint("ViewConstructor")
class SliderThumb extends View {
    private int widthPx;
    /**
     * 0 means use the height the parent offers.
     */
    private int heightPx;
    private boolean pressed;
    /**
     * 15dp converted to px once, using the display metrics.
     */
    private final int hitSlopPx;

    private Drawable drawable;

    public SliderThumb(final Context context, int widthPx, int heightPx, Drawable drawable) {
        super(context);

        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.drawable = drawable;
        hitSlopPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());

        setBackgroundDrawable(drawable);
    }

    public void setWidth(int widthPx) {
        this.widthPx = widthPx;
    }

    /**
     * Pressed state lives only in this field, and setPressed does not call super.
     */
    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthPx, MeasureSpec.EXACTLY);
        // The progress thumb is built with heightPx 0, so it takes the slider's offered height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightPx == 0 ? MeasureSpec.getSize(heightMeasureSpec) : heightPx, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        drawable.setBounds(0, 0, widthPx, heightPx == 0 ? this.getMeasuredHeight() : heightPx);
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setBackgroundDrawable(drawable);
    }

    /**
     * getHitRect gives the rect in parent coordinates, including the X set through setX, which
     * matches the slider's event coordinates. Growing it by hitSlopPx means a 6px thumb at X 100
     * accepts x from 100-slop up to 106+slop.
     */
    public boolean hitTest(int x, int y) {
        Rect childRect = new Rect();
        getHitRect(childRect);
        childRect.left -= hitSlopPx;
        childRect.right += hitSlopPx;
        childRect.top -= hitSlopPx;
        childRect.bottom += hitSlopPx;
        return childRect.contains(x, y);
    }
}
