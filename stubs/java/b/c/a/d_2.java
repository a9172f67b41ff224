// Stand-in for com.bumptech.glide.DrawableTypeRequest (Glide 3, served) under the obfuscated name b.c.a.d_2: the
// builder c_2 plus g() = asBitmap(), giving the BitmapTypeRequest stand-in b.c.a.a.
package b.c.a;

import com.bumptech.glide.DrawableTypeRequest;

public class d_2<T> extends c_2<T> {
    private final DrawableTypeRequest<T> request;

    d_2(DrawableTypeRequest<T> request) {
        super(request);
        this.request = request;
    }

    public a<T> g() {
        return new a<>(request.asBitmap());
    }
}
