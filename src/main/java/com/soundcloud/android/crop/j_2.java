/*
 * Holds five int ids with consecutive values 2131820667 through 2131820671, each equal to the
 * same-named crop__ field in CoreStringRes.
 */
package com.soundcloud.android.crop;

public final class j_2 {

    public static final int crop__cancel = 2131820667;
    public static final int crop__done = 2131820668;
    public static final int crop__pick_error = 2131820669;
    public static final int crop__saving = 2131820670;
    public static final int crop__wait = 2131820671;

}
