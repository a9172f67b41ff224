package com.welrinix.lib.game.widget.rich;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.HashSet;
import java.util.Set;

/**
 * Returns a placeholder drawable at once and fills it when the image finishes loading.
 */
public class RichImageGetter implements RichTextParser.ImageGetter {

    private Context context;
    private TextView textView;
    /**
     * Every target created is added here and none is removed.
     */
    private Set<ImageTarget> pendingTargets;
    private int maxWidth;

    public RichImageGetter(TextView textView) {
        // A maxWidth of 0 means scaling to the view's width at the moment the image arrives.
        this(textView, 0);
    }

    public RichImageGetter(TextView textView, int maxWidth) {
        this.textView = textView;
        this.context = textView.getContext();
        this.pendingTargets = new HashSet<>();
        this.maxWidth = maxWidth;
    }

    @NonNull
    @Override
    public Drawable getDrawable(String uri, int maxWidth, int maxHeight) {
        ProxyDrawable drawableHolder = new ProxyDrawable();
        ImageTarget target = new ImageTarget(textView, drawableHolder);
        pendingTargets.add(target);
        DrawableTypeRequest<String> request = Glide.with(context).load(uri);
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(target);
        return target.getDrawableHolder();
    }

    private Rect scaleRect(Rect bounds, int maxWidth) {
        // Scales so the width equals maxWidth, keeping the aspect ratio, and can enlarge as well
        // as shrink. Example: 800x600 at maxWidth 400 becomes 400x300.
        float scale = bounds.width() * 1.f / maxWidth * 1.f;
        bounds.right = (int) (bounds.left + bounds.width() / scale);
        bounds.bottom = (int) (bounds.top + bounds.height() / scale);
        return bounds;
    }

    private static class ProxyDrawable extends BitmapDrawable {
        private Drawable delegate;

        public Drawable getDelegate() {
            return delegate;
        }

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until the image has been delivered.
            if (getDelegate() != null) {
                getDelegate().draw(canvas);
            }
        }

        public void setDelegate(Drawable delegate) {
            this.delegate = delegate;
            // The proxy takes the image's bounds so the text layout reserves the right space.
            setBounds(delegate.getBounds());
        }
    }

    private class ImageTarget extends ViewTarget<TextView, GlideDrawable> {
        private ProxyDrawable holder;

        ImageTarget(@NonNull TextView view, ProxyDrawable holder) {
            super(view);
            this.holder = holder;
        }

        Drawable getDrawableHolder() {
            return holder;
        }

        @Override
        public void setRequest(Request request) {

        }

        @Override
        public Request getRequest() {
            return null;
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
            Rect bounds = new Rect(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            scaleRect(bounds, maxWidth == 0 ? getView().getWidth() : maxWidth);
            resource.setBounds(bounds);
            holder.setDelegate(resource);
            // Setting the same text again makes the view lay out using the new drawable bounds.
            getView().setText(getView().getText());
        }
    }
}
