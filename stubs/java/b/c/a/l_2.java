// Stand-in for com.bumptech.glide.RequestManager (Glide 3, served) under the obfuscated name b.c.a.l_2: a(model) =
// load(model), giving the DrawableTypeRequest stand-in d_2.
package b.c.a;

import com.bumptech.glide.RequestManager;

public class l_2 {
    private final RequestManager manager;

    l_2(RequestManager manager) {
        this.manager = manager;
    }

    public d_2<String> a(String url) {
        return new d_2<>(manager.load(url));
    }

    public <T> d_2<T> a(T model) {
        return new d_2<>(manager.load(model));
    }
}
