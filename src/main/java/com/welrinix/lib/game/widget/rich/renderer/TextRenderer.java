/*
 * Paints the underlines of UnderLineSpan ranges of laid-out text, turning character offsets into
 * line positions through the Layout, so the Spanned given to render must be the text that Layout
 * was built from. One fill Paint is kept and recoloured for each span, and each line a span covers
 * gets its own rectangle.
 */
package com.welrinix.lib.game.widget.rich.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import com.welrinix.lib.game.widget.rich.span.UnderLineSpan;

/**
 * Draws the underline of each blank ({@link UnderLineSpan}) of a text, in the span's underline
 * colour, beneath the text of every line the blank covers. The canvas is in layout coordinates.
 */
public class TextRenderer {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextRenderer() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void render(Canvas canvas, Spanned text, Layout layout) {
        if (layout == null || text == null) {
            return;
        }
        // Scales with the layout's text size but never goes below 2 px: size 48 gives 3, size 24
        // gives 2.
        float thickness = Math.max(2f, layout.getPaint().getTextSize() / 16f);
        UnderLineSpan[] spans = text.getSpans(0, text.length(), UnderLineSpan.class);
        for (UnderLineSpan span : spans) {
            if (span.getAlternateColor() == 0) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // A span that is no longer attached (start -1) or has an empty range is skipped.
            if (start < 0 || end <= start) {
                continue;
            }
            paint.setColor(span.getAlternateColor());
            int firstLine = layout.getLineForOffset(start);
            int lastLine = layout.getLineForOffset(end);
            for (int line = firstLine; line <= lastLine; line++) {
                // The first line starts at the span's start and the last line ends at its end; any
                // lines between are underlined edge to edge.
                float left = line == firstLine ? layout.getPrimaryHorizontal(start) : layout.getLineLeft(line);
                float right = line == lastLine ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
                // Right-to-left runs can put the end left of the start, so the edges are ordered
                // before drawing.
                if (right < left) {
                    float swap = left;
                    left = right;
                    right = swap;
                }
                // A span ending exactly at a line break maps its end to the start of the next
                // line, which leaves an empty stretch there; that stretch is skipped.
                if (right - left < 1f) {
                    continue;
                }
                // Sits two thicknesses below the baseline: a thickness of 3 draws from baseline+6
                // to baseline+9.
                float y = layout.getLineBaseline(line) + thickness * 2;
                canvas.drawRect(left, y, right, y + thickness, paint);
            }
        }
    }
}
