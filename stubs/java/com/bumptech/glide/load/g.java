// Stand-in for com.bumptech.glide.load.Transformation<Bitmap> (Glide 3, served) under the obfuscated name
// com.bumptech.glide.load.g: the served interface under this name.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface g extends Transformation<Bitmap> {
}
