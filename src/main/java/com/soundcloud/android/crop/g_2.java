/*
 * Holds five int ids. Four of them, all but cropImageStyle, reappear in ascending value order as
 * the elements of k_2.CropImageView.
 */
package com.soundcloud.android.crop;

public final class g_2 {

    public static final int cropImageStyle = 2130968866;
    public static final int highlightColor = 2130969041;
    public static final int showCircle = 2130969532;
    public static final int showHandles = 2130969537;
    public static final int showThirds = 2130969541;

}
