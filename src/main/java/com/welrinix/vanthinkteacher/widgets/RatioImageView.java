package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.vanthinkteacher.R;
public class RatioImageView extends AppCompatImageView {

    private static final int MODE_WIDTH = 1;
    private static final int MODE_HEIGHT = 2;

    private float aspectRatio;
    private int ratioMode;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        aspectRatio = array.getFloat(R.styleable.RatioImageView_aspectRatio, 1);
        ratioMode = array.getInt(R.styleable.RatioImageView_ratioMode, MODE_WIDTH);
        array.recycle();
    }

    public void setRatio(int ratioMode, float aspectRatio) {
        this.ratioMode = ratioMode;
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioMode == MODE_WIDTH && MeasureSpec.getMode(widthMeasureSpec) ==
                MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) * aspectRatio), MeasureSpec.EXACTLY);
        } else if (ratioMode == MODE_HEIGHT && MeasureSpec.getMode(heightMeasureSpec) ==
                MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(heightMeasureSpec) * aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
