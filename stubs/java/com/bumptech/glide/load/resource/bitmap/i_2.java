// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop (Glide 3, served) under the obfuscated name
// com.bumptech.glide.load.resource.bitmap.i_2: the served class.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;

public class i_2 extends CenterCrop {
    public i_2(Context context) {
        super(context);
    }
}
