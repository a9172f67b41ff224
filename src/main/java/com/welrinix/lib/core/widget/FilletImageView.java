/*
 * Draws its drawable clipped to a rounded rectangle whose corner radius comes from the
 * filletRadius attribute, 18 pixels by default. Each onDraw renders the drawable into a bitmap the
 * size of the view. It wraps that bitmap in a clamped BitmapShader and paints one rounded rect
 * covering the whole view. The superclass drawing is never called.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.welrinix.vanthinkteacher.R;

public class FilletImageView extends AppCompatImageView {

    private float radius;

    private Paint paint;

    private RectF rect;

    private BitmapShader shader;

    public FilletImageView(Context context) {
        this(context, null);
    }

    public FilletImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilletImageView);
        radius = typedArray.getDimension(R.styleable.FilletImageView_filletRadius, 18f);
        typedArray.recycle();
        paint = new Paint();
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable, or one with zero intrinsic width or height, nothing is drawn and the
        // view stays blank.
        if(getDrawable() == null){
            return;
        }
        if(getDrawable().getIntrinsicWidth()==0||getDrawable().getIntrinsicHeight()==0){
            return;
        }
        paint.setAntiAlias(true);
        Bitmap b = drawableToBitmap(getDrawable());
        shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();
        // Example: radius 18 on a 100x60 view rounds each corner of the rect from 0,0 to 100,60 by
        // 18 pixels.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    private Bitmap drawableToBitmap(Drawable d) {
        if (d == null) {
            return null;
        }
        // A new view-sized bitmap is allocated on every draw. The drawable is drawn at its own
        // bounds, without ImageView's scale matrix.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.draw(canvas);
        return bitmap;
    }
}
