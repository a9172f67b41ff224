/*
 * Draws a row of filled dots, one per total, with the dot at index position in the selected color
 * and the rest in the unselected color. Size, spacing, colors, count and starting position come
 * from XML attributes in initAttributes. onMeasure fits the dots plus padding within the parent's
 * limits, and the two setters change the count or position and then redraw.
 */
package com.welrinix.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;
public class IndicatorView extends View {

    private int total;
    /**
     * Defaults to -1, which matches no index, so no dot is highlighted; any value outside
     * 0..total-1 likewise highlights nothing.
     */
    private int position;
    private float dotSize;
    private float dotSpacing;

    private int unselectedColor;
    private int selectedColor;

    private Paint paint;

    public IndicatorView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // With null attrs the array holds only defaults, so each getter below falls back to its
        // default; the array must be recycled once it has been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        dotSize = ta.getDimension(R.styleable.IndicatorView_dotSize, dp2px(6));
        dotSpacing = ta.getDimension(R.styleable.IndicatorView_dotSpacing, dp2px(5));
        unselectedColor = ta.getColor(R.styleable.IndicatorView_normalColor,
                Color.parseColor("#aaFFFFFF"));
        selectedColor = ta.getColor(R.styleable.IndicatorView_currentColor,
                Color.parseColor("#FFFFFFFF"));
        total = ta.getInteger(R.styleable.IndicatorView_dotTotal, 0);
        position = ta.getInteger(R.styleable.IndicatorView_currentPosition, -1);
        ta.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dotSize / 2;
        for (int i = 0; i < total; i++) {
            paint.setColor(position == i ? selectedColor : unselectedColor);
            // Dot centers sit one dotSize+dotSpacing step apart, offset by the radius; for
            // example, dotSize 18, spacing 15 and left padding 0 put dot 2 at x=2*33+9=75.
            canvas.drawCircle(getPaddingLeft() + i * (dotSize + dotSpacing) + radius,
                    getPaddingTop() + radius, radius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (total > 0) {
            // Dots plus the gaps between them: total 3, dotSize 18 and spacing 15 give 54+30=84.
            // The compound assignment truncates the float sum to an int.
            width += total * dotSize + (total - 1) * dotSpacing;
        }

        width += getPaddingLeft() + getPaddingRight();
        float height = dotSize + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(measureDimension(width, widthMeasureSpec),
                measureDimension((int) height, heightMeasureSpec));
    }

    /**
     * Returns size when the mode is UNSPECIFIED, the smaller of size and the spec's limit for
     * AT_MOST (84 under a limit of 60 gives 60), and the spec size otherwise.
     */
    private int measureDimension(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                size = result;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(result, specSize);
                break;
            case MeasureSpec.EXACTLY:
            default:
                size = specSize;
                break;
        }
        return size;
    }

    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5dp at density 1.5 is 7.5+0.5,
        // which casts to 8.
        return (int) (dp * scale + 0.5f);
    }

    public void setIndicatorPosition(int position) {
        this.position = position;
        invalidate();
    }

    public void setIndicatorTotal(int total) {
        this.total = total;
        // The count changes the measured width, so a new layout pass is requested before the
        // redraw.
        requestLayout();
        invalidate();
    }
}
