/*
 * Fills a background shaped like a tab with a round right end, then draws the text over it. The
 * colour comes from a resource.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.welrinix.lib.game.R;

public class TyxtNumTextView extends androidx.appcompat.widget.AppCompatTextView {
    private Paint paint;

    public TyxtNumTextView(Context context) {
        this(context, null);
    }

    public TyxtNumTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TyxtNumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.tyxt_num_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100 by 40 view, radius is 20: the rect covers x 0 to 80, and the circle centred at
        // 80,20 rounds off the right end.
        int radius = getHeight() / 2;
        canvas.drawRect(0, 0, getWidth() - radius, getHeight(), paint);
        canvas.drawCircle(getWidth() - radius, radius, radius, paint);
        // The text is drawn after the background so it stays on top.
        super.onDraw(canvas);
    }
}
