package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * A fill-in blank drawn in place of its "{}" marker: the text written into it over an underline,
 * an optional number in front, and an optional extra text after it (the right answer beside a
 * wrong one). A selected blank draws its underline in the selected colour.
 */
public class BlankSpan extends ReplacementSpan {

    private final int height;
    private final int maxWidth;
    private final int index;

    private final String[] texts = {"", ""};
    private int textColor;
    private int extraTextColor;
    /**
     * Grey until set; a colour of 0 (transparent) hides the line.
     */
    private int underlineColor = 0xFF999999;
    private int selectedUnderlineColor = 0xFF999999;
    private boolean selected;
    private final float[] coordinates = new float[2];

    public BlankSpan(int height, int maxWidth) {
        this(height, maxWidth, 0);
    }

    /**
     * index above 0 is drawn as the blank's number.
     */
    public BlankSpan(int height, int maxWidth, int index) {
        this.height = height;
        this.maxWidth = maxWidth;
        this.index = index;
    }

    public void setText(String text, int color) {
        texts[0] = text == null ? "" : text;
        textColor = color;
    }

    /**
     * which 0 is the blank's text, 1 its extra text.
     */
    public void setText(int which, String text) {
        texts[which] = text == null ? "" : text;
    }

    public String getText(int which) {
        return texts[which];
    }

    public void setExtraText(String text, int textColor, int underlineColor) {
        texts[1] = text == null ? "" : text;
        extraTextColor = textColor;
        this.underlineColor = underlineColor;
    }

    public void setUnderlineColor(int color, int selectedColor) {
        underlineColor = color;
        selectedUnderlineColor = selectedColor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Where the blank was last drawn: its left and its baseline.
     */
    public float[] getCoordinates() {
        return coordinates;
    }

    private String prefix() {
        return index > 0 ? index + "." : "";
    }

    private float minWidth(Paint paint) {
        return paint.measureText("MMMM");
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float width = paint.measureText(prefix())
                + Math.max(minWidth(paint), paint.measureText(texts[0]))
                + paint.measureText(texts[1]);
        return (int) Math.min(Math.ceil(width), maxWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        coordinates[0] = x;
        coordinates[1] = y;
        canvas.save();
        canvas.clipRect(x, top, x + maxWidth, bottom);
        int color = paint.getColor();
        float left = x;
        String prefix = prefix();
        if (!prefix.isEmpty()) {
            canvas.drawText(prefix, left, y, paint);
            left += paint.measureText(prefix);
        }
        float blankWidth = Math.max(minWidth(paint), paint.measureText(texts[0]));
        paint.setColor(textColor != 0 ? textColor : color);
        canvas.drawText(texts[0], left + (blankWidth - paint.measureText(texts[0])) / 2, y, paint);
        paint.setColor(selected ? selectedUnderlineColor : underlineColor);
        float lineY = y + paint.descent() / 2;
        canvas.drawRect(left, lineY, left + blankWidth, lineY + Math.max(2f, paint.getTextSize() / 16f), paint);
        left += blankWidth;
        if (!texts[1].isEmpty()) {
            paint.setColor(extraTextColor != 0 ? extraTextColor : color);
            canvas.drawText(texts[1], left, y, paint);
        }
        canvas.restore();
        paint.setColor(color);
    }
}
