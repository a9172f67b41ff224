/*
 * Takes up vertical space equal to the status bar height, so content laid out below it starts
 * under the status bar.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.utils.StatusBarUtils;

public class PlaceHolderStatusBar extends View {
    public PlaceHolderStatusBar(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec and comes from StatusBarUtils for this context; the
        // width spec is passed through as the measured width.
        setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(StatusBarUtils.getStatusBarHeight(getContext()), View.MeasureSpec.EXACTLY));
    }

    public PlaceHolderStatusBar(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlaceHolderStatusBar(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
