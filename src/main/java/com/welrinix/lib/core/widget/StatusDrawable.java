/*
 * Draws a white 270-degree arc and turns it with one frame Runnable that advances the angle,
 * invalidates, and re-posts itself only while running is true. start, stop and reset switch that
 * flag and the pending frame; draw fits the arc into the current bounds.
 */
package com.welrinix.lib.core.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The loading image of a status button: an arc of the given size (in pixels) turning while it is
 * shown. reset starts the turn over from the top.
 */
public class StatusDrawable extends Drawable implements Animatable {

    private static final long FRAME_DELAY = 16;
    /**
     * 12 degrees every 16 ms is 30 frames, about 480 ms per full turn.
     */
    private static final float STEP_DEGREES = 12f;

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float angle;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Modulo keeps the angle within 0 to under 360.
            angle = (angle + STEP_DEGREES) % 360;
            invalidateSelf();
            if (running) {
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
            }
        }
    };

    public StatusDrawable(int size) {
        this.size = size;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke is a tenth of the size but at least 2 px: size 48 gives 4.8, size 12 gives 2.
        paint.setStrokeWidth(Math.max(2f, size / 10f));
        paint.setColor(Color.WHITE);
    }

    /**
     * Back to the top, turning.
     */
    public void reset() {
        angle = 0;
        // stop clears running, so start below is not skipped by its guard, and drops any frame
        // already queued.
        stop();
        start();
    }

    @Override
    public void start() {
        // Without this guard a second start would queue a second frame chain and double the speed.
        if (running) {
            return;
        }
        running = true;
        scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float inset = paint.getStrokeWidth();
        // The arc is centred in the bounds at the drawable's own size.
        float side = Math.min(size, Math.min(bounds.width(), bounds.height()));
        // side is clipped to the bounds: size 48 in 30 by 60 bounds gives a 30 px square centred
        // there.
        float left = bounds.centerX() - side / 2f;
        float top = bounds.centerY() - side / 2f;
        // Insetting by the stroke width keeps the whole stroke inside that square.
        arcBounds.set(left + inset, top + inset, left + side - inset, top + side - inset);
        // Starting at angle minus 90 puts angle 0 at the top; the 270-degree sweep leaves a
        // 90-degree gap that shows the turn.
        canvas.drawArc(arcBounds, angle - 90, 270, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
