/*
 * A centered TextView drawn on a red rounded badge sized to fit its text. onMeasure works out a
 * height from the paint's font metrics, then a width that is at least that height. It passes both
 * to the superclass as EXACTLY specs. onDraw fills a pill behind the text, shrunk to the middle 60
 * percent of each side when the text is empty.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

public class HintTextView extends AppCompatTextView {

    private Paint paint = new Paint();

    private RectF rect;

    public HintTextView(Context context) {
        this(context, null);
    }

    public HintTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text size is copied once here, so a later setTextSize does not change the paint used for
        // measuring.
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        rect = new RectF(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredWidth = getSuggestedMinimumWidth();
        int preferredHeight = getSuggestedMinimumHeight();
        // Height is measured first because measureWidth uses it as a minimum width, which keeps a
        // short label at least round.
        int height = measureHeight(preferredHeight, heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(measureWidth(height, preferredWidth, widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private int measureWidth(int preferredHeight, int preferredWidth, int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int mesuredWidth = 0;

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // Example: text width 20, padding 4+4 and text size 24 give 20+8+12=40. A height
                // of 45 would raise the width to 45, and the result is then capped at specSize.
                preferredWidth = (int) paint.measureText(getText().toString()) + getPaddingLeft() + getPaddingRight() + (int) (getTextSize() / 2.0f);
                if(preferredHeight>preferredWidth){
                    preferredWidth = preferredHeight;
                }
                mesuredWidth = preferredWidth <= specSize ? preferredWidth : specSize;
                break;
            case MeasureSpec.EXACTLY:
                mesuredWidth = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                // Under UNSPECIFIED the preferred width is the suggested minimum width, not the
                // text width.
                mesuredWidth = Math.max(preferredWidth, specSize);
                break;
        }

        return mesuredWidth;
    }

    private int measureHeight(int preferredHeight, int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int mesuredHeight = 0;

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // Ascent is negative, so -ascent+descent is the line height. Example: line height
                // 28, no padding and text size 24 give 28+12=40.
                preferredHeight = (int) (-paint.ascent() + paint.descent()) + getPaddingTop() + getPaddingBottom() + (int) (getTextSize() / 2.0f);
                mesuredHeight = preferredHeight <= specSize ? preferredHeight : specSize;
                break;
            case MeasureSpec.EXACTLY:
                mesuredHeight = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                mesuredHeight = Math.max(preferredHeight, specSize);
                break;
        }

        return mesuredHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(getText().toString())) {
            // Empty text insets the rect about 20 percent per side, e.g. a 40x40 view gets roughly
            // 8,8 to 32,32. The corner radius below still uses the full height.
            rect.left = getWidth() * 0.19999999f;
            rect.top = getHeight() * 0.19999999f;
            rect.right = getWidth() * 0.8f;
            rect.bottom = getHeight() * 0.8f;
        } else {
            rect.left = 0;
            rect.top = 0;
            rect.right = getWidth();
            rect.bottom = getHeight();
        }
        // A radius of half the height, by integer division, makes the full-size rect's ends
        // semicircular.
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
        // The badge is drawn before super.onDraw so the text lands on top of it.
        super.onDraw(canvas);
    }
}
