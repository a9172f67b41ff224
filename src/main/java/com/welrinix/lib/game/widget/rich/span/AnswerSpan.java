/*
 * Replaces a run of characters with the same text in a fixed colour, underlined in a second colour
 * unless that colour is 0. draw changes the paint's colour and stroke width for its own strokes
 * and then restores both for the next run.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * One letter written into a blank of the fill-in-the-letter game: the letter in the text colour
 * over an underline of the line colour (a transparent line colour draws no underline).
 */
public class AnswerSpan extends ReplacementSpan {

    private final int textColor;
    private final int lineColor;
    private final float lineWidth;

    public AnswerSpan(int textColor, int lineColor, float lineWidth) {
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounded to whole pixels; draw measures the same range unrounded for the underline's
        // length.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end);
        int color = paint.getColor();
        float oldStroke = paint.getStrokeWidth();
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
        if (lineColor != 0) {
            paint.setColor(lineColor);
            paint.setStrokeWidth(lineWidth);
            // Sits at the descent below the baseline, but is pulled up so the whole stroke stays
            // above the line's bottom: y 100, descent 10, bottom 108 and width 4 give 106.
            float lineY = Math.min(y + paint.descent(), bottom - lineWidth / 2);
            canvas.drawLine(x, lineY, x + width, lineY, paint);
        }
        paint.setStrokeWidth(oldStroke);
        paint.setColor(color);
    }
}
