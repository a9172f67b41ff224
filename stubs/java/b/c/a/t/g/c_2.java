// Stand-in for com.bumptech.glide.request.animation.GlideAnimation (Glide 3, served) under the obfuscated name
// b.c.a.t.g.c_2: holds the served animation that came with a resource.
package b.c.a.t.g;

import com.bumptech.glide.request.animation.GlideAnimation;

public class c_2<R> {
    public final GlideAnimation<?> animation;

    public c_2(GlideAnimation<?> animation) {
        this.animation = animation;
    }
}
