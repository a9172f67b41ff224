// Stand-in for com.bumptech.glide.request.target.ViewTarget (Glide 3, served) under the obfuscated name
// b.c.a.t.h.k_2, for drawable loads: subclasses write onResourceReady(resource, animation) as a(resource, animation),
// setRequest as a(request) and getRequest as c(). glideTarget() is the served ViewTarget that Glide is given: it
// hands the GlideDrawable on wrapped as b.c.a.p.k.e.b_2, and keeps its request where a(request) and c() say.
package b.c.a.t.h;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import b.c.a.t.b_2;
import b.c.a.t.g.c_2;

public abstract class k_2<T extends View, Z> {
    private final Bridge bridge;

    public k_2(T view) {
        this.bridge = new Bridge(view);
    }

    public T getView() {
        return bridge.getView();
    }

    public abstract void a(Z resource, c_2<? super Z> transition);

    public void a(b_2 request) {
        bridge.keep(request == null ? null : request.request);
    }

    public b_2 c() {
        Request request = bridge.kept();
        return request == null ? null : new b_2(request);
    }

    public Target<GlideDrawable> glideTarget() {
        return bridge;
    }

    private class Bridge extends ViewTarget<T, GlideDrawable> {
        Bridge(T view) {
            super(view);
        }

        void keep(Request request) {
            super.setRequest(request);
        }

        Request kept() {
            return super.getRequest();
        }

        @Override
        public void setRequest(Request request) {
            k_2.this.a(request == null ? null : new b_2(request));
        }

        @Override
        public Request getRequest() {
            b_2 request = k_2.this.c();
            return request == null ? null : request.request;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
            k_2.this.a((Z) new b.c.a.p.k.e.b_2(resource), new c_2<Z>(animation));
        }
    }
}
