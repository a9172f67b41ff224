/*
 * Draws one character centred in an outlined, rounded cell whose width comes from the paint's text
 * size rather than from the character, so the cells of a word line up at equal widths. getSize and
 * draw both take the width from cellWidth, and draw restores the paint's colour and style.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * One letter of the hangman word in a cell: a box of the cell colour, with the letter in the text
 * colour (a transparent text colour leaves the cell empty).
 */
public class LetterCellSpan extends ReplacementSpan {

    private final int cellColor;
    private final int textColor;
    private final float padding;

    public LetterCellSpan(int cellColor, int textColor, float padding) {
        this.cellColor = cellColor;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // cellWidth already adds two paddings, so the span takes four in all. Size 40, a 'W' 36
        // wide and padding 4 give a cell of 48 and a span of 56, with the cell drawn from x+4 to
        // x+52.
        return Math.round(cellWidth(paint) + padding * 2);
    }

    private float cellWidth(Paint paint) {
        return Math.max(paint.measureText("W"), paint.getTextSize()) + padding * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float cell = cellWidth(paint);
        RectF rect = new RectF(x + padding, top + padding, x + padding + cell, bottom - padding);
        // The outline uses whatever stroke width the paint already has, and its corner radius
        // equals the padding.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(cellColor);
        canvas.drawRoundRect(rect, padding, padding, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        float letterWidth = paint.measureText(text, start, end);
        // Centred horizontally in the cell, on the line's baseline.
        canvas.drawText(text, start, end, rect.centerX() - letterWidth / 2, y, paint);
        paint.setColor(color);
        paint.setStyle(style);
    }
}
