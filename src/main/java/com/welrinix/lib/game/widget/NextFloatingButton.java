/*
 * Floating action button whose background tint follows setClickable: each call tints it
 * colorPrimary when clickable and gray_dark when not, so its look matches the click state set
 * through this method.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.welrinix.lib.game.R;

public class NextFloatingButton extends FloatingActionButton {

    public NextFloatingButton(Context context) {
        this(context, null);
    }

    public NextFloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Changing clickability any other way, such as through setEnabled, leaves the tint as it
        // was.
        setBackgroundTintList(ColorStateList.valueOf(clickable
                ? ContextCompat.getColor(getContext(), R.color.colorPrimary)
                : ContextCompat.getColor(getContext(), R.color.gray_dark)));
    }
}
