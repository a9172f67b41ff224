/*
 * Wraps a run of text in a rounded outline and reserves two stroke widths of space on each side.
 * getSize and draw agree on that width, so the layout leaves room for the border. draw saves the
 * paint's colour, style and stroke width and restores them around its changes.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text in the given colour inside a rounded border of the stroke colour (a transparent
 * stroke draws no border). Used for the letters the player has typed in the spelling game.
 */
public class BorderSpan extends ReplacementSpan {

    private final int textColor;
    private final int strokeColor;
    private final float strokeWidth;

    public BorderSpan(int textColor, int strokeColor, float strokeWidth) {
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 30 px wide with a stroke of 2 takes 38 px, with 4 on each side.
        return Math.round(paint.measureText(text, start, end) + strokeWidth * 4);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end);
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float oldStroke = paint.getStrokeWidth();
        if (strokeColor != 0) {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Inset by half the stroke on every side, so the stroke, which is centred on the
            // rectangle's edge, stays inside the span (x+1 to x+37 in the example above). The
            // corners are rounded by twice the stroke.
            RectF rect = new RectF(x + strokeWidth / 2, top + strokeWidth / 2,
                    x + width + strokeWidth * 4 - strokeWidth / 2, bottom - strokeWidth / 2);
            canvas.drawRoundRect(rect, strokeWidth * 2, strokeWidth * 2, paint);
        }
        // Text is always drawn filled at the paint's old stroke width, whether or not a border was
        // drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(oldStroke);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + strokeWidth * 2, y, paint);
        paint.setColor(color);
        paint.setStyle(style);
    }
}
