/*
 * Applies a ColorStateList tint through DrawableCompat; callers must use the returned wrapped
 * drawable, since the tint is set on the wrapper.
 */
package com.welrinix.vanthinkteacher.library.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public class TintUtils {

    /**
     * 兼容5.0以下tint drawable
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList) {
        final Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrapped, colorStateList);
        return wrapped;
    }
}
