package com.welrinix.lib.game.widget.yy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.welrinix.lib.game.widget.RoundCornerImageView;

/**
 * The round-cornered image of the student-side games: the game library's round-corner image view
 * under the name their layouts use.
 */
public class YYRoundCornerImageView extends RoundCornerImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 draws no ring.
     */
    private int ringColor;

    public YYRoundCornerImageView(Context context) {
        super(context);
    }

    public YYRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YYRoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A ring of this colour is drawn along the view's edge, over the image; 0 removes it.
     */
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ringColor == 0) {
            return;
        }
        float width = 2 * getResources().getDisplayMetrics().density;
        float radius = 10 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(width);
        ringPaint.setColor(ringColor);
        canvas.drawRoundRect(width / 2, width / 2, getWidth() - width / 2, getHeight() - width / 2, radius, radius, ringPaint);
    }
}
