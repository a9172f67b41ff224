/*
 * Draws a row of equal dots, the first currentNum in one colour and the rest in another. All
 * counts, sizes and colours are fixed from XML attributes. onMeasure sizes the view to fit the row
 * exactly, and onDraw places each dot using the same spacing.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

/**
 * description : 圆点进度
 */

public class RoundProgress extends View {

    private int currentNum;
    private int totalNum;
    private float itemDiameter;
    private float itemInterval;
    private int currentColor;
    private int totalColor;

    private Paint paint = new Paint();

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
        // Diameter and interval both default to 0, so without these attributes the view has zero
        // height.
        itemDiameter = typedArray.getDimension(R.styleable.RoundProgress_itemDiameter, 0);
        itemInterval = typedArray.getDimension(R.styleable.RoundProgress_itemInterval, 0);
        totalNum = typedArray.getInt(R.styleable.RoundProgress_itemTotalNum, 0);
        currentNum = typedArray.getInt(R.styleable.RoundProgress_itemCurrentNum, 0);
        currentColor = typedArray.getColor(R.styleable.RoundProgress_itemCurrentColor, 0xFF00FF00);
        totalColor = typedArray.getColor(R.styleable.RoundProgress_itemTotalColor, 0xFF888888);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < totalNum; i++) {
            // Indices below currentNum use the current colour, so a currentNum at or above
            // totalNum colours every dot.
            paint.setColor(i < currentNum ? currentColor : totalColor);
            // Dot i is centred at i*(interval+diameter) + diameter/2, at mid-height.
            canvas.drawCircle(i * (itemInterval + itemDiameter) + itemDiameter / 2, getHeight() / 2, itemDiameter / 2, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度始终为圆点直径
        int height = (int) itemDiameter;
        // With no dots or a negative current count, only the height is fixed and the width comes
        // from the parent.
        if (totalNum < 1 || currentNum < 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            return;
        }
        // For example, 3 dots of 10px with 5px gaps give 30 + 10 = 40px.
        int width = (int) (itemDiameter * totalNum + itemInterval * (totalNum - 1));
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
