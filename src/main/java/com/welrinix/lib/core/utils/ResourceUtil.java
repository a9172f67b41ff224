/*
 * Looks up colors, dimensions, strings and drawables from the app resources, using the AppConfig
 * instance as the context, so callers need no Context of their own.
 */
package com.welrinix.lib.core.utils;

import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 资源通用类
 */

public class ResourceUtil {

    public static int getColor(@ColorRes int res) {
        return ContextCompat.getColor(AppUtil.getApp(), res);
    }

    public static float getDimension2(@DimenRes int res) {
        // Returns pixels scaled for the screen density: 8dp at density 2.0 gives 16.0.
        return AppUtil.getApp().getResources().getDimension(res);
    }

    public static String getString(@StringRes int res) {
        return AppUtil.getApp().getString(res);
    }

    public static String getString(@StringRes int res, Object... args) {
        return AppUtil.getApp().getString(res, args);
    }

    public static Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(AppUtil.getApp(), res);
    }

}
