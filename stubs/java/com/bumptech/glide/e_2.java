// Stand-in for com.bumptech.glide.Glide (Glide 3, served) under the obfuscated name com.bumptech.glide.e_2: a(activity)
// and b(context) = with(...). What they give is a RequestManager whose load the code writes as a(url), and that a
// DrawableRequestBuilder on which a(transformations) = bitmapTransform, a(id) = error, b(id) = placeholder,
// c() = dontAnimate, a(view) = into.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.Transformation;

public class e_2 {
    public static Manager a(Activity activity) {
        return new Manager(Glide.with(activity));
    }

    public static Manager a(FragmentActivity activity) {
        return new Manager(Glide.with(activity));
    }

    public static Manager b(Context context) {
        return new Manager(Glide.with(context));
    }

    public static class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public Builder a(String url) {
            return new Builder(manager.load(url));
        }
    }

    public static class Builder {
        private final DrawableRequestBuilder<String> builder;

        Builder(DrawableRequestBuilder<String> builder) {
            this.builder = builder;
        }

        @SafeVarargs
        public final Builder a(Transformation<Bitmap>... transformations) {
            builder.bitmapTransform(transformations);
            return this;
        }

        public Builder a(int resourceId) {
            builder.error(resourceId);
            return this;
        }

        public Builder b(int resourceId) {
            builder.placeholder(resourceId);
            return this;
        }

        public Builder c() {
            builder.dontAnimate();
            return this;
        }

        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
