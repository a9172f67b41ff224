/*
 * Lists seven int ids whose values equal the same-named fields in CoreIdRes, so comparing an id
 * from either class with == gives true.
 */
package com.soundcloud.android.crop;

public final class h_2 {

    public static final int always = 2131296374;
    public static final int btn_cancel = 2131296443;
    public static final int btn_done = 2131296444;
    public static final int changing = 2131296475;
    public static final int crop_image = 2131296595;
    public static final int done_cancel_bar = 2131296644;
    public static final int never = 2131297146;

}
