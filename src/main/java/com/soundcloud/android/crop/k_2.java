/*
 * Pairs an ascending int array with index constants 0 to 3. For example,
 * CropImageView[CropImageView_showHandles] is CropImageView[2], which is 2130969537, the same
 * value as g_2.showHandles.
 */
package com.soundcloud.android.crop;

public final class k_2 {

    /**
     * The reference is final, but an array is not a compile-time constant, so it is read at run
     * time rather than inlined like the int fields.
     */
    public static final int[] CropImageView = new int[]{2130969041, 2130969532, 2130969537, 2130969541};
    public static final int CropImageView_highlightColor = 0;
    public static final int CropImageView_showCircle = 1;
    public static final int CropImageView_showHandles = 2;
    public static final int CropImageView_showThirds = 3;

}
