package com.welrinix.lib.core.upload.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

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
        request(view, url, placeholder, error)
                .bitmapTransform(new CropCircleTransformation(view.getContext())).into(view);
    }

    /**
     * An empty url shows the placeholder (or clears the view when there is none).
     */
    private static DrawableRequestBuilder<String> request(ImageView view, String url, int placeholder,
            int error) {
        DrawableRequestBuilder<String> builder = Glide.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }
}
