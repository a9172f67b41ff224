/*
 * A TextView that paints a circular progress ring behind its text. Attributes set the ring colour,
 * progress colour, ring width, max and style. onDraw draws the unfinished arc in roundColor from
 * the progress end back to 12 o'clock, then the finished arc in roundProgressColor starting at 12
 * o'clock. Finally the TextView draws its text on top. The setters keep progress within max and
 * call invalidate, so the next draw uses the new values.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.welrinix.vanthinkteacher.R;

public class RoundProgressTextBar extends AppCompatTextView {

    private Paint paint;

    private int roundColor;
    private int roundProgressColor;

    private float roundWidth;

    /**
     * Progress value that maps to a full 360-degree circle; 0 is allowed, and then no progress arc
     * is drawn.
     */
    private int max;

    private int progress;
    // 0 draws a stroke, 1 fills the arcs
    private int style;

    private RectF rect;

    public enum Style {
        STROKE, FILL
    }

    public RoundProgressTextBar(Context context) {
        this(context, null);
    }

    public RoundProgressTextBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        rect = new RectF();
        paint = new Paint();
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = attr.getColor(R.styleable.RoundProgressBar_roundColor, Color.RED);
        roundProgressColor = attr.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
        roundWidth = attr.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        max = attr.getInteger(R.styleable.RoundProgressBar_max, 100);
        style = attr.getInt(R.styleable.RoundProgressBar_style, 0);
        attr.recycle();
        if (progress > max) {
            progress = max;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is sized and centred from the width alone, at (w/2, w/2); the radius shrinks
        // by half the stroke so the stroke stays inside. Example: width 100 and roundWidth 10 give
        // center 50 and radius 45.
        int center = getWidth() / 2;
        int radius = (int) (center - roundWidth / 2);

        rect.set(center - radius, center - radius, center + radius, center + radius);

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);

        // Overrides the STROKE set above: style 1 fills and any other value strokes; with FILL,
        // useCenter below turns the arcs into pie wedges.
        paint.setStyle(style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);

        // progress is never negative, so progress < max also guarantees max >= 1 for the division
        // below.
        if (progress < max) {
            // Uses integer degrees. Example: progress 25 of max 100 gives a start of 25*360/100 -
            // 90 = 0 (3 o'clock) and a sweep of 360 - 90 = 270, covering the rest of the circle.
            canvas.drawArc(rect, progress * 360 / max - 90, 360 - progress * 360 / max, style == 1, paint);
        }

        paint.setColor(roundProgressColor);
        // A max of 0 is accepted by setMax, so this guard prevents dividing by zero; at max 0 no
        // progress arc is drawn.
        if (max > 0) {
            canvas.drawArc(rect, -90, progress * 360 / max, style == 1, paint);
        }

        // The text is drawn last so that it sits over both arcs.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Zero is accepted, but a negative value throws; the current progress is cut down to the new
     * max before the redraw.
     */
    public void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        if (progress > max) {
            progress = max;
        }
        invalidate();
    }

    public void setCurrentProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped to it, e.g. 130 with max 100 becomes 100.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    /**
     * Maps the enum onto the int style field that onDraw reads: STROKE becomes 0 and FILL becomes
     * 1.
     */
    public void setStyle(Style style) {
        switch (style) {
            case STROKE:
                this.style = 0;
                break;
            case FILL:
                this.style = 1;
                break;
        }
        invalidate();
    }
}
