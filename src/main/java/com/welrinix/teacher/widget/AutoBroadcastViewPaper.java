/*
 * Extends BroadcastViewPaper so that its measured height comes from its first child rather than
 * from the incoming height spec, while the width stays at the spec's size.
 */
package com.welrinix.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

public class AutoBroadcastViewPaper extends BroadcastViewPaper {
    public AutoBroadcastViewPaper(@NonNull Context context) {
        super(context);
    }

    public AutoBroadcastViewPaper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass runs first, and the height read below is whatever that pass left on
        // child 0. With no children, the superclass dimensions stand.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度跟随第一个子View
        if (getChildCount() > 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = getChildAt(0).getMeasuredHeight();
            setMeasuredDimension(widthSize,heightSize);
        }

    }
}
