/*
 * Draws a row of images, loaded from URLs, side by side in a single image view. setImageView bumps
 * a request counter, cancels any earlier load and starts an ImageLoadTask that fetches every URL
 * through Glide at item size. Results are kept only while their request id still equals the
 * counter. Once every URL has either loaded or failed, the list is handed back and stored, and a
 * new layout is requested. onMeasure then sets the width from the image count, and onDraw places
 * each image in turn, centred vertically.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.welrinix.vanthinkteacher.R;
import java.util.ArrayList;
import java.util.List;

public class MultipleImageView extends AppCompatImageView {
    /**
     * One rect is reused for every image on each draw pass, so onDraw creates no objects.
     */
    private Rect bounds;
    /**
     * Starts empty, is null while a load is pending, and holds the finished list afterwards;
     * failed URLs leave null slots.
     */
    private List<Drawable> drawables;
    /**
     * Lets a pending task read the current request counter without keeping its own copy of the
     * view's state.
     */
    private IdProvider idProvider;
    private ImageLoadTask imageLoadTask;
    private float itemHeight;
    private float itemWidth;
    /**
     * Increases by one for each setImageView call that gets past the size check. Ids start at 1,
     * so 0 never matches.
     */
    private int requestCounter;
    private float spacing;

    public interface IdProvider {
        int getId();
    }

    public interface LoadCallback {
        void onFail();

        void onSuccess(List<Drawable> list);
    }

    public MultipleImageView(Context context) {
        this(context, null);
    }

    public MultipleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MultipleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.drawables = new ArrayList();
        this.idProvider = new IdProvider() {
            @Override
            public int getId() {
                return MultipleImageView.this.requestCounter;
            }
        };
        this.bounds = new Rect();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MultipleImageView);
        // Both item sizes default to 0, which makes setImageView do nothing, so the layout must
        // set them; spacing defaults to 10.
        this.itemWidth = typedArray.getDimension(R.styleable.MultipleImageView_itemWidth, 0.0f);
        this.itemHeight = typedArray.getDimension(R.styleable.MultipleImageView_itemHeight, 0.0f);
        this.spacing = typedArray.getDimension(R.styleable.MultipleImageView_itemSpacing, 10.0f);
        typedArray.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.imageLoadTask != null) {
            this.imageLoadTask.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Bundles what one load needs; requestId is compared with idProvider's value to tell whether
     * the load is still current.
     */
    class ImageRequest {
        LoadCallback callback;
        float height;
        IdProvider idProvider;
        int requestId;
        List<String> urls;
        float width;

        ImageRequest(int requestId, List<String> urls, IdProvider idProvider, LoadCallback callback, float width, float height) {
            this.requestId = requestId;
            this.urls = urls;
            this.idProvider = idProvider;
            this.callback = callback;
            this.width = width;
            this.height = height;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        List<Drawable> list = this.drawables;
        // Once images are loaded, the width is fixed at count × itemWidth plus spacing between
        // them, e.g. 3 images at 40px with 10px spacing give exactly 140px. Until then the
        // parent's spec is used.
        super.onMeasure(list != null ? View.MeasureSpec.makeMeasureSpec((int) (list.size() * this.itemWidth + Math.max(0, list.size() - 1) * this.spacing), View.MeasureSpec.EXACTLY) : widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Drawable> list = this.drawables;
        if (list != null && list.size() != 0) {
            // Each image sits at the running x offset and is centred vertically by its intrinsic
            // height; for example, a 40px-tall image in a 60px view gets a top of 10. The offset
            // then moves past the image's intrinsic width plus the spacing.
            float left = 0.0f;
            for (Drawable drawable : this.drawables) {
                // Null slots from failed loads are skipped and take up no space.
                if (drawable != null) {
                    float intrinsicWidth = drawable.getIntrinsicWidth();
                    float intrinsicHeight = drawable.getIntrinsicHeight();
                    Rect rect = this.bounds;
                    rect.left = (int) left;
                    rect.top = (int) ((getHeight() - intrinsicHeight) / 2.0f);
                    left += intrinsicWidth;
                    rect.right = (int) left;
                    rect.bottom = rect.top + ((int) intrinsicHeight);
                    drawable.setBounds(rect);
                    left += this.spacing;
                    drawable.draw(canvas);
                }
            }
            return;
        }
        // With no images, the normal image view drawing runs.
        super.onDraw(canvas);
    }

    public void setImageView(List<String> list) {
        // Without both item sizes there is nothing to measure or load, and the current images stay
        // as they are.
        if (this.itemHeight == 0.0f || this.itemWidth == 0.0f) {
            return;
        }
        // Clearing the list first means the old images are not drawn while the new ones load.
        this.drawables = null;
        if (this.imageLoadTask != null) {
            this.imageLoadTask.cancel();
            this.imageLoadTask = null;
        }
        // A null list turns drawing off and leaves the view blank.
        setWillNotDraw(list == null);
        if (list == null) {
            return;
        }
        // The new id makes any callback still in flight for an older request count as stale.
        int requestId = this.requestCounter + 1;
        this.requestCounter = requestId;
        ImageRequest imageRequest = new ImageRequest(requestId, list, this.idProvider, new LoadCallback() {
            @Override
            public void onSuccess(List<Drawable> loaded) {
                // Storing the list and requesting layout makes onMeasure resize the width before
                // the next draw.
                MultipleImageView.this.drawables = loaded;
                MultipleImageView.this.requestLayout();
            }

            @Override
            public void onFail() {
                Log.i("MultipleImageView", "onFail: ");
            }
        }, this.itemWidth, this.itemHeight);
        ImageLoadTask task = new ImageLoadTask(imageRequest);
        task.start();
        this.imageLoadTask = task;
    }

    /**
     * Tracks one batch of loads. drawables holds one slot per URL, so each result lands at its
     * URL's index whatever order the results arrive in.
     */
    class ImageLoadTask {
        private int loadedCount;
        private ImageRequest request;

        private List<Drawable> drawables;

        ImageLoadTask(ImageRequest imageRequest) {
            this.loadedCount = 0;
            this.request = imageRequest;
            this.drawables = new ArrayList();
            for (int i = 0; i < imageRequest.urls.size(); i++) {
                this.drawables.add(null);
            }
        }

        private void checkComplete() {
            List<Drawable> list = this.drawables;
            // Completion counts successes and failures alike, so onSuccess fires once every URL
            // has answered. An empty URL list never reaches this point, so no callback fires for
            // it.
            if (list != null && list.size() != 0 && this.loadedCount == this.request.urls.size()) {
                this.request.callback.onSuccess(this.drawables);
            }
        }

        ImageLoadTask start() {
            for (int i = 0; i < this.request.urls.size(); i++) {
                BitmapRequestBuilder<String, Bitmap> g2 = Glide.with(MultipleImageView.this.getContext()).load(this.request.urls.get(i)).asBitmap();
                ImageRequest imageRequest = this.request;
                // override asks Glide for a bitmap sized item width by item height.
                g2.override((int) imageRequest.width, (int) imageRequest.height);
                g2.dontAnimate();
                final int i2 = i;
                g2.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        // A newer request or a cancel made this result stale
                        if (ImageLoadTask.this.request.requestId != ImageLoadTask.this.request.idProvider.getId()) {
                            // On a stale result, the task's list is dropped and onFail only logs.
                            // A later stale result finds the list already null.
                            ImageLoadTask.this.request.callback.onFail();
                            if (ImageLoadTask.this.drawables != null) {
                                ImageLoadTask.this.drawables.clear();
                                ImageLoadTask.this.drawables = null;
                            }
                            return;
                        }
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(MultipleImageView.this.getContext().getResources(), bitmap);
                        // i2 is a final copy of the loop index, so each target writes its own
                        // slot.
                        ImageLoadTask.this.drawables.set(i2, bitmapDrawable);
                        ImageLoadTask.this.loadedCount++;
                        ImageLoadTask.this.checkComplete();
                    }

                    @Override
                    public void onLoadFailed(Exception exc, Drawable drawable) {
                        // Stale failures are ignored; current ones count toward completion and
                        // leave the slot null.
                        if (ImageLoadTask.this.request.requestId != ImageLoadTask.this.request.idProvider.getId()) {
                            return;
                        }
                        ImageLoadTask.this.loadedCount++;
                        ImageLoadTask.this.checkComplete();
                    }
                });
            }
            return this;
        }

        void cancel() {
            // Setting the id to 0 makes every pending callback of this task stale, since the
            // counter is never 0 once a request has started.
            this.request.requestId = 0;
        }
    }
}
