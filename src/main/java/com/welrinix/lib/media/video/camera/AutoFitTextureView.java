/*
 * TextureView that, once given a ratio, measures itself to the largest size of that ratio fitting
 * inside the space its parent offers. Until a ratio is set, or when either side is zero, it takes
 * the offered size unchanged.
 */
package com.welrinix.lib.media.video.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Zero in either side switches the ratio off; requestLayout makes onMeasure run again with the
     * new values.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(widthSize, heightSize);
        } else {
            // Example with ratio 3:4 and a 1080x1920 offer: 1920*3/4 = 1440 exceeds 1080, so the
            // width stays 1080 and the height becomes 1080*4/3 = 1440. Integer division truncates
            // each result.
            if (widthSize < heightSize * ratioWidth / ratioHeight) {
                setMeasuredDimension(widthSize, widthSize * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(heightSize * ratioWidth / ratioHeight, heightSize);
            }
        }
    }
}
