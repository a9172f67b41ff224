// Stand-in for com.bumptech.glide.request.target.SimpleTarget (Glide 3, served) under the obfuscated name
// b.c.a.t.h.g_2: subclasses write onResourceReady(resource, animation) as a(resource, animation) and
// onLoadFailed(e, errorDrawable) as a(e, errorDrawable); glideTarget() is the served SimpleTarget that tells them.
package b.c.a.t.h;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import b.c.a.t.g.c_2;

public abstract class g_2<Z> {
    public abstract void a(Z resource, c_2<? super Z> animation);

    public void a(Exception e, Drawable errorDrawable) {
    }

    public Target<Z> glideTarget() {
        return new SimpleTarget<Z>() {
            @Override
            public void onResourceReady(Z resource, GlideAnimation<? super Z> animation) {
                g_2.this.a(resource, new c_2<Z>(animation));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                g_2.this.a(e, errorDrawable);
            }
        };
    }
}
