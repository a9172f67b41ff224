/*
 * Paints the pick mark straight onto the canvas from two flags, the view's selected state and
 * onlyRight. Both setters invalidate, so onDraw repaints on the next frame with the new flags. One
 * Paint and one Path are reused across frames.
 */
package com.welrinix.lib.media.pick.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.lib.media.util.MediaPickerUtils;

/**
 * The pick mark of a media item: a white ring when not picked, a theme-coloured disc with a white
 * tick when picked. With onlyRight set, only the tick is drawn, and only when picked.
 */
public class MediaPickView extends View {

    /**
     * Each shape sets its own style and colour before drawing, because the previous shape leaves
     * this shared Paint changed.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean onlyRight;

    public MediaPickView(Context context) {
        this(context, null);
    }

    public MediaPickView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnlyRight(boolean onlyRight) {
        this.onlyRight = onlyRight;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The mark fits the smaller side of the padded area: a 48x40 view with 4px padding on
        // every side gives min(40, 32) = 32.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        // The stroke is a twelfth of the size but at least 2px: size 48 gives 4, and size 12 gives
        // 2.
        float stroke = Math.max(2f, size / 12f);
        if (!onlyRight) {
            if (isSelected()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(MediaPickerUtils.getThemeColor());
                canvas.drawCircle(cx, cy, radius, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(Color.WHITE);
                // The radius is pulled in by half the stroke so the ring's outer edge stays on
                // radius: with radius 24 and stroke 4, the ring is drawn at 22.
                canvas.drawCircle(cx, cy, radius - stroke / 2f, paint);
            }
        }
        if (isSelected()) {
            tick.reset();
            // The points are fractions of radius: at radius 20 the tick runs from (cx-9, cy) to
            // (cx-2, cy+7) to (cx+10, cy-6).
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            // With onlyRight no disc is drawn behind the tick, so the tick takes the theme colour
            // instead of white.
            paint.setColor(onlyRight ? MediaPickerUtils.getThemeColor() : Color.WHITE);
            canvas.drawPath(tick, paint);
        }
    }
}
