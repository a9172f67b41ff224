/*
 * setDividerHeight hands straight to the platform's setter. setSelectionDivider swaps the divider
 * drawable by writing a private NumberPicker field through reflection.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * NumberPicker whose selection divider can be thinned and recoloured.
 */
public class CustomNumPicker extends NumberPicker {

    public CustomNumPicker(Context context) {
        super(context);
    }

    public CustomNumPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Height of the two divider lines, in pixels.
     */
    public void setDividerHeight(int height) {
        setSelectionDividerHeight(height);
    }

    /**
     * Paints the divider lines with a colour resource.
     */
    public void setSelectionDivider(int colorRes) {
        ColorDrawable divider = new ColorDrawable(ContextCompat.getColor(getContext(), colorRes));
        try {
            // The lookup uses NumberPicker.class because getDeclaredField only sees fields
            // declared by that exact class, not ones this subclass inherits.
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(this, divider);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the field is missing or cannot be written, the method returns without redrawing
            // and the old divider stays.
            return;
        }
        invalidate();
    }
}
