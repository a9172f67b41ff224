// Stand-in for com.bumptech.glide.DrawableRequestBuilder (Glide 3, served) under the obfuscated name b.c.a.c_2: hands
// on to a served DrawableRequestBuilder. b_5/b_6 = placeholder, a_7/a_8/a_9 = error, e = dontAnimate, c_5 =
// centerCrop, b = bitmapTransform, a_10 = diskCacheStrategy, a_11 = skipMemoryCache, a(view)/into(view) = into, a(k_2)
// = into(a ViewTarget stand-in).
package b.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

public class c_2<T> {
    final DrawableRequestBuilder<T> builder;

    c_2(DrawableRequestBuilder<T> builder) {
        this.builder = builder;
    }

    public c_2<T> b_5(int resourceId) {
        builder.placeholder(resourceId);
        return this;
    }

    public c_2<T> b_6(Drawable drawable) {
        builder.placeholder(drawable);
        return this;
    }

    public c_2<T> a_7(int resourceId) {
        builder.error(resourceId);
        return this;
    }

    public c_2<T> a_8(int resourceId) {
        builder.error(resourceId);
        return this;
    }

    public c_2<T> a_8(Drawable drawable) {
        builder.error(drawable);
        return this;
    }

    public c_2<T> a_9(Drawable drawable) {
        builder.error(drawable);
        return this;
    }

    public c_2<T> e() {
        builder.dontAnimate();
        return this;
    }

    public c_2<T> c_5() {
        builder.centerCrop();
        return this;
    }

    @SafeVarargs
    public final c_2<T> b(Transformation<Bitmap>... transformations) {
        builder.bitmapTransform(transformations);
        return this;
    }

    public c_2<T> a_10(b.c.a.p.i.b_2 strategy) {
        builder.diskCacheStrategy(strategy.strategy);
        return this;
    }

    public c_2<T> a_11(boolean skip) {
        builder.skipMemoryCache(skip);
        return this;
    }

    public Target<GlideDrawable> a(ImageView view) {
        return builder.into(view);
    }

    public Target<GlideDrawable> into(ImageView view) {
        return builder.into(view);
    }

    public <V extends View> void a(b.c.a.t.h.k_2<V, b.c.a.p.k.e.b_2> target) {
        builder.into(target.glideTarget());
    }
}
