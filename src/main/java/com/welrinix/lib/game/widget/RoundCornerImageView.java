/*
 * Renders the view's drawable, placed by the image matrix, into a bitmap the size of the view,
 * shrinks it by imageScale, and paints it centred with rounded corners through a bitmap shader.
 * Around it, onDraw adds a solid outline and a set of fading outer rings. The selected state picks
 * both the outline colour and the ring count, and setSelected invalidates so the change shows at
 * once. A new bitmap is built on every draw.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.R;

public class RoundCornerImageView extends RatioImageView {
    private BitmapShader shader;
    private Paint paint;
    /**
     * Share of the view's width and height the image takes. For a 200 px wide view the image is
     * 160 px wide and starts 20 px in, so it sits centred.
     */
    private float imageScale = 0.8f;
    /**
     * Field initializers run after the superclass constructor returns, so getContext() already
     * works inside dpToPx here.
     */
    private int cornerRadius = dpToPx(10);
    private int strokeWidth = dpToPx(2);
    private RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap src = drawableToBitmap(getDrawable());
        if (src == null) {
            return;
        }
        paint.setAntiAlias(true); // 设置画笔的锯齿效果
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL);

        // The shader samples the bitmap from the canvas origin, so the rounded rect must start at
        // 0,0 in bitmap coordinates.
        shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        rect.set(0, 0, src.getWidth(), src.getHeight());
        float l = (1 - imageScale) / 2 * getWidth();
        float t = (1 - imageScale) / 2 * getHeight();

        //draw image
        canvas.save();
        // Translating the canvas moves the shape and the shader together, keeping the bitmap
        // aligned with its rounded rect.
        canvas.translate(l, t);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        canvas.restore();

        //draw stroke
        paint.setShader(null);
        // Clearing the shader and switching to STROKE draws a plain coloured outline at the same
        // spot, now given in view coordinates.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(isSelected() ? ContextCompat.getColor(getContext(), R.color.tyxt_check_color) : ContextCompat.getColor(getContext(), R.color.tyxt_default_color));
        paint.setStrokeWidth(strokeWidth);
        rect.set(l, t, src.getWidth() + l, src.getHeight() + t);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        //draw stroke effect
        paint.setAntiAlias(false); // 设置画笔无锯齿
        // Ring spacing in px. At density 3, strokeWidth is 6 and offset is 2. At density 2 or
        // lower, offset is held at 1 so the rings still step outward.
        int offset = Math.max(1, strokeWidth - 4);
        if (isSelected()) {
            // Selected state draws 10 rings, alpha 90, 80, ... down to 0, each one offset further
            // out.
            for (int i = 1; i <= 10; i++) {
                int alpha = (int) (100 * (1 - i / 10f));
                paint.setAlpha(alpha);
                rect.set(l - i * offset, t - i * offset, src.getWidth() + l + i * offset, src.getHeight() + t + i * offset);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }

        } else {
            for (int i = 1; i <= 3; i++) {
                // Unselected state draws 3 rings with alpha 80, 60, 40.
                int alpha = (int) (100 * (1 - i / 5f));
                paint.setAlpha(alpha);
                rect.set(l - i * offset, t - i * offset, src.getWidth() + l + i * offset, src.getHeight() + t + i * offset);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        }
    }


    /**
     * drawable转bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The full view size is used so the image matrix applied next places the drawable as the
        // ImageView's scale type would.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.concat(getImageMatrix());
        drawable.draw(canvas);
        return scaleBitmap(bitmap, imageScale);
    }

    private Bitmap scaleBitmap(Bitmap src, float scale) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Bitmap.createBitmap may hand back the source itself when nothing changes. The equals
        // check keeps that bitmap from being recycled while it is still returned.
        Bitmap newBM = Bitmap.createBitmap(src, 0, 0, w, h, matrix,
                false);
        if (newBM.equals(src)) {
            return newBM;
        }
        // The full-size intermediate bitmap is no longer needed once the scaled copy exists.
        src.recycle();
        return newBM;
    }


    private int dpToPx(float dp) {
        Resources resources = getContext().getResources();
        float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 3 gives 30, and 2 dp gives 6.
        return (int) (dp * scale + 0.5f);
    }
}
