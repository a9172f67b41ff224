/*
 * Sets text color from a stored color at draw time and holds a second color that callers can set
 * and read back. setColor changes what both getForegroundColor and updateDrawState return, without
 * rebuilding the span.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public class UnderLineSpan extends ForegroundColorSpan {

    private int color;
    private int alternateColor;

    public UnderLineSpan(int color, int alternateColor) {
        super(color);
        this.color = color;
        this.alternateColor = alternateColor;
    }

    public int getAlternateColor() {
        return alternateColor;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlternateColor(int alternateColor) {
        this.alternateColor = alternateColor;
    }

    /**
     * Overridden so the reported color follows setColor rather than the value given to the
     * superclass constructor, which differs once setColor has been called.
     */
    @Override
    public int getForegroundColor() {
        return color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(color);
    }
}
