/*
 * Image view that sizes itself to a width-to-height ratio read from XML, with a default of 1. When
 * both sides are exact, it fits the largest box of that ratio inside them. When only one side is
 * exact, it derives the other from the ratio. Otherwise, or for a ratio of zero or less, it
 * measures like a plain image view.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.vanthinkteacher.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Width divided by height.
     */
    private float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = typedArray.getFloat(R.styleable.RatioImageView_aspectRatio, 1.0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float height = MeasureSpec.getSize(heightMeasureSpec);
        float width = MeasureSpec.getSize(widthMeasureSpec);
        int heightType = MeasureSpec.getMode(heightMeasureSpec);
        int widthType = MeasureSpec.getMode(widthMeasureSpec);
        //如果高度和宽度都设置成确定的，那最终控件宽高取决于宽高比有效值的计算结果
        if (heightType == MeasureSpec.EXACTLY && widthType == MeasureSpec.EXACTLY) {
            // Shrinks whichever side is too long. 300x100 with ratio 2 has 3 > 2, so the width
            // becomes 200; 100x300 gives a height of 50.
            if ((width / height) > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY);

        } else if (heightType == MeasureSpec.EXACTLY) {
            //如果高确定，宽度按照宽高比变化
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height * ratio), MeasureSpec.EXACTLY);
        } else if (widthType == MeasureSpec.EXACTLY) {
            //如果宽确定，高度按照宽高比变化
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Used from the next measure pass on.
        this.ratio = ratio;
    }
}
