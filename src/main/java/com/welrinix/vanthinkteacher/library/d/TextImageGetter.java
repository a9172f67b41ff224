/*
 * Html.fromHtml receives the holder synchronously, while the Glide request finishes later, so the
 * two only meet through the holder's image field and bounds.
 */
package com.welrinix.vanthinkteacher.library.d;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Image getter for the <img> tags of an article: each image is loaded into a holder that is
 * empty at first; when it arrives it is scaled to the text view's width and the text is laid out
 * again.
 */
public class TextImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public TextImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final ImageHolder holder = new ImageHolder();
        Glide.with(textView.getContext()).load(source).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                // The content width leaves out padding. If the view is not laid out yet, or the
                // image has no intrinsic width, the image's own width (at least 0) is used
                // instead.
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();
                if (width <= 0 || intrinsicWidth <= 0) {
                    width = Math.max(intrinsicWidth, 0);
                }
                // Height keeps the aspect ratio using integer division: a 600×400 image in a 300
                // px content width becomes 300×200, and in a 333 px width it becomes 333×222.
                int height = intrinsicWidth > 0 ? intrinsicHeight * width / intrinsicWidth : Math.max(intrinsicHeight, 0);
                resource.setBounds(0, 0, width, height);
                holder.image = resource;
                // The holder's bounds must match, because the text layout reserves space from the
                // holder and not from the image inside it.
                holder.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay out anew with the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    private static class ImageHolder extends ColorDrawable {
        private Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
