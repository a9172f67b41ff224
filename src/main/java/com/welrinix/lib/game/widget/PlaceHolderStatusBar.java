/*
 * Measures itself to the platform's status_bar_height dimension, looked up by name in the android
 * package, and takes whatever width its parent offers; it draws nothing.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An empty view as tall as the system status bar, holding its place above a full-screen page.
 */
public class PlaceHolderStatusBar extends View {

    public PlaceHolderStatusBar(Context context) {
        super(context);
    }

    public PlaceHolderStatusBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // getIdentifier returns 0 when the dimension is missing, which leaves the height at 0 and
        // the view collapsed.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        // The size of the width spec is used whatever its mode, so the view spans all the width
        // the parent allows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
