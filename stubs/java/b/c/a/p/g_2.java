// Stand-in for com.bumptech.glide.load.Transformation<Bitmap> (Glide 3, served) under the obfuscated name
// b.c.a.p.g_2: the served interface under this name.
package b.c.a.p;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface g_2 extends Transformation<Bitmap> {
}
