// Stand-in for com.bumptech.glide.BitmapRequestBuilder (Glide 3, served) under the obfuscated name b.c.a.b_2: hands on
// to a served BitmapRequestBuilder. a_9 = override, d = dontAnimate, c_5 = centerCrop, a(view) = into(view),
// a(g_2) = into(a SimpleTarget stand-in).
package b.c.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.request.target.Target;

public class b_2<T> {
    final BitmapRequestBuilder<T, Bitmap> builder;

    b_2(BitmapRequestBuilder<T, Bitmap> builder) {
        this.builder = builder;
    }

    public b_2<T> a_9(int width, int height) {
        builder.override(width, height);
        return this;
    }

    public b_2<T> d() {
        builder.dontAnimate();
        return this;
    }

    public b_2<T> c_5() {
        builder.centerCrop();
        return this;
    }

    public Target<Bitmap> a(ImageView view) {
        return builder.into(view);
    }

    public void a(b.c.a.t.h.g_2<Bitmap> target) {
        builder.into(target.glideTarget());
    }
}
