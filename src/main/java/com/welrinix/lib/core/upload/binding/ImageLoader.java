package com.welrinix.lib.core.upload.binding;

import android.text.TextUtils;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image loading for the layouts' bindings: a url into an ImageView, with an optional placeholder
 * and error drawable (0 for none).
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url, int placeholder, int error) {
        request(view, url, placeholder, error).into(view);
    }

    public static void load(ImageView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void loadCircleImage(ImageView view, String url, int placeholder, int error) {
        request(view, url, placeholder, error).circleCrop().into(view);
    }

    /**
     * An empty url shows the placeholder (or clears the view when there is none).
     */
    private static RequestBuilder<Drawable> request(ImageView view, String url, int placeholder,
            int error) {
        RequestBuilder<Drawable> builder = Glide.with(view).load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }
}
