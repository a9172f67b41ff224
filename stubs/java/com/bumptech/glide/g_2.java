// Stand-in for com.bumptech.glide.Glide (Glide 3, served) under the obfuscated name com.bumptech.glide.g_2 (the same
// class as com.bumptech.glide.e_2): b(context) = with(context), with the same members after it.
package com.bumptech.glide;

import android.content.Context;

public class g_2 {
    public static e_2.Manager b(Context context) {
        return e_2.b(context);
    }
}
