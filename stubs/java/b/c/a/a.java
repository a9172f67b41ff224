// Stand-in for com.bumptech.glide.BitmapTypeRequest (Glide 3, served) under the obfuscated name b.c.a.a: what
// asBitmap() gives, the bitmap builder b.c.a.b_2.
package b.c.a;

import android.graphics.Bitmap;

import com.bumptech.glide.BitmapRequestBuilder;

public class a<T> extends b_2<T> {
    a(BitmapRequestBuilder<T, Bitmap> builder) {
        super(builder);
    }
}
