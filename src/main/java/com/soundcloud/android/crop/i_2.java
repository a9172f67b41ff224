/*
 * Holds two int ids with consecutive values, 2131492994 and 2131492995.
 */
package com.soundcloud.android.crop;

public final class i_2 {

    public static final int crop__activity_crop = 2131492994;

    public static final int crop__layout_done_cancel = 2131492995;

}
