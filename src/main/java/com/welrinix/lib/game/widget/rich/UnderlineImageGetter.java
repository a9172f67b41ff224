/*
 * Supplies drawables for images in rich text, loaded from a URL or path through Glide and shown
 * inside a TextView. getDrawable returns an empty placeholder at once. When Glide finishes, the
 * target scales the image to the available width, puts it inside the placeholder and re-sets the
 * TextView's text so the span is measured and drawn again. Each load's target is kept in a set
 * owned by this getter.
 */
package com.welrinix.lib.game.widget.rich;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.HashSet;
import java.util.Set;

public class UnderlineImageGetter implements RichTextBuilder.ImageGetter {

    private TextView textView;
    private Context context;
    private Set<DrawableTarget> targets;
    /**
     * Width to scale images to; 0 means use the TextView's current width.
     */
    private int maxWidth;

    public UnderlineImageGetter(TextView textView) {
        this(textView, 0);
    }

    public UnderlineImageGetter(TextView textView, int maxWidth) {
        this.textView = textView;
        this.context = textView.getContext();
        this.targets = new HashSet<>();
        this.maxWidth = maxWidth;
    }

    @NonNull
    @Override
    public Drawable getDrawable(String source, int loadingResId, int errorResId) {
        final DrawableTarget target =
                new DrawableTarget(textView, new ScalableDrawable());

        targets.add(Glide.with(context).load(source)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target));

        return target.getDrawable();
    }

    /**
     * Resizes the rect in place so its width equals textWidth while keeping its aspect ratio. For
     * a 400x200 image and textWidth 200, scale is 2, so right becomes 0+400/2=200 and bottom
     * 0+200/2=100. Small images are enlarged the same way: 100x50 at width 300 becomes 300x150.
     */
    private Rect scaleRect(Rect rect, int textWidth) {
        float scale = (float) rect.width() * 1.0f / (float) textWidth * 1.0f;
        rect.right = (int) (rect.left + rect.width() / scale);
        rect.bottom = (int) (rect.top + rect.height() / scale);
        return rect;
    }

    private class DrawableTarget extends ViewTarget<TextView, GlideDrawable> {

        private ScalableDrawable drawable;

        DrawableTarget(TextView view, ScalableDrawable drawable) {
            super(view);
            this.drawable = drawable;
        }

        @Override
        public void onResourceReady(GlideDrawable resource,
                                    GlideAnimation<? super GlideDrawable> transition) {
            // The width is read when the image arrives, not when getDrawable runs, so a view that
            // was laid out in the meantime gives its real width.
            int widthSize = maxWidth;
            if (widthSize == 0) {
                widthSize = getView().getWidth();
            }

            resource.setBounds(scaleRect(
                    new Rect(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight()),
                    widthSize));
            drawable.setDrawable(resource);
            // Setting the same text again makes the TextView re-measure its image spans, which
            // picks up the placeholder's new bounds.
            getView().setText(getView().getText());
        }

        Drawable getDrawable() {
            return drawable;
        }

        @Override
        public void setRequest(Request request) {

        }

        @Override
        public Request getRequest() {
            return null;
        }
    }

    /**
     * Placeholder that draws whatever drawable is later put inside it; until then it draws
     * nothing.
     */
    private static class ScalableDrawable extends BitmapDrawable {

        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (getDrawable() != null) {
                getDrawable().draw(canvas);
            }
        }


        public Drawable getDrawable() {
            return drawable;
        }

        /**
         * Copying the inner bounds makes the placeholder report the scaled size, so bounds must be
         * set on the inner drawable before this call.
         */
        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            setBounds(drawable.getBounds());
        }
    }
}
