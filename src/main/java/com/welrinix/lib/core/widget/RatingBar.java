/*
 * Star rating bar: a row of background stars, with a progress image painted over them up to the
 * current rating. The progress drawable is baked once into a repeating bitmap shader whose tile is
 * one star plus one gap, so a single rectangle drawn from the left edge reveals whole and partial
 * stars. When the bar is not read-only, a touch maps its x position to a rating rounded down to
 * the step size. The new rating is stored, the listener is told, and the view redraws. The size is
 * fixed by the star count, star size and gap.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkteacher.R;

/**
 * description : 星级评分控件
 */

public class RatingBar extends View {

    private Paint progressPaint;
    private Drawable backgroundDrawable;
    private int numStars;
    /**
     * Gap in pixels between adjacent stars.
     */
    private int interval;
    private int starWidth;
    private int starHeight;
    /**
     * When true, touches go to the default View handling, and the rating changes only through
     * setRating.
     */
    private boolean isIndicator;
    private float stepSize;
    private float rating;
    private OnStarChangeListener starChangeListener;
    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        int backgroundDrawableId = typedArray.getResourceId(R.styleable.RatingBar_background, R.drawable.ic_star_background);
        int progressDrawableId = typedArray.getResourceId(R.styleable.RatingBar_progress, R.drawable.ic_star_progress);
        numStars = typedArray.getInt(R.styleable.RatingBar_numStars, 3);
        stepSize = typedArray.getFloat(R.styleable.RatingBar_stepSize, 0.5f);
        rating = typedArray.getFloat(R.styleable.RatingBar_rating, 0.0f);
        interval = (int) typedArray.getDimension(R.styleable.RatingBar_interval, dpToPx(6));
        starWidth = (int) typedArray.getDimension(R.styleable.RatingBar_starWidth, dpToPx(30));
        starHeight = (int) typedArray.getDimension(R.styleable.RatingBar_starHeight, dpToPx(30));
        // The bar is read-only by default.
        isIndicator = typedArray.getBoolean(R.styleable.RatingBar_isIndicator, true);
        typedArray.recycle();

        backgroundDrawable = ContextCompat.getDrawable(getContext(), backgroundDrawableId);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), progressDrawableId);
        if (progressDrawable == null) {
            // Without a progress drawable the paint has no shader, so the progress rectangle draws
            // in the paint's default black.
            return;
        }
        // The bounds size the star within the tile; the extra interval width of the tile stays
        // transparent.
        progressDrawable.setBounds(0, 0, starWidth, starHeight);
        // REPEAT tiles the star-plus-gap bitmap across x, so tile k lines up with background star
        // k.
        BitmapShader imageShader = new BitmapShader(getBitmapFromDrawable(progressDrawable),
                BitmapShader.TileMode.REPEAT, BitmapShader.TileMode.REPEAT);
        progressPaint.setShader(imageShader);
    }

    private void handleTouch(MotionEvent event) {
        float touchX = event.getX() + starWidth;
        int width = getWidth();
        // Maps the touch to a star count. With 3 stars of 30px and 6px gaps (width 102), x = 0
        // gives (30/102 + 0.05) * 3 ≈ 1.03. The next line floors that to a multiple of stepSize
        // and clamps it to 0..numStars, so with step 0.5 it becomes 1.0.
        float touchAssessRating = (touchX / width + 0.05f) * numStars;
        //向下修正
        float starNum = Math.max(0f, Math.min((float) numStars, (int)(touchAssessRating/stepSize)*stepSize));
        // The listener and the redraw fire only when the value actually changes, so drags within
        // one step do nothing.
        if (starNum != rating) {
            rating = starNum;
            if (starChangeListener != null) {
                starChangeListener.onRatingChanged(starNum);
            }
            invalidate();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundDrawable == null) {
            return;
        }
        //画背景,每个星的绘制背景起点变为之前星的长度加上间隔
        float progressRating = rating;
        for (int i = 0; i < numStars; i++) {
            backgroundDrawable.setBounds((starWidth + interval) * i, 0,
                    (starWidth + interval) * i + starWidth, starHeight);
            backgroundDrawable.draw(canvas);
        }

        //主要计算考虑间隔计算出进度的长度
        int progressWidth = (int) (progressRating * starWidth + (int) (progressRating) * interval);
        // Each whole star passed adds one gap. Rating 1.5 with 30px stars and 6px gaps gives 45 +
        // 6 = 51, covering star one, the gap and half of star two.
        canvas.drawRect(0, 0, progressWidth, starHeight, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //综合考虑计算出宽度
        int width = starWidth * numStars + (numStars - 1) * interval;
        int height = starHeight;
        // The parent's constraints are ignored, and the size is always the exact row size, for
        // example 3*30 + 2*6 = 102 by 30.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) {
            // A read-only bar leaves the event to the default View handling.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleTouch(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            handleTouch(event);
        }
        // Returning true keeps the down, move and up events coming; up and other actions change
        // nothing.
        return true;
    }

    private int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int bitmapHeight = starHeight;
        // The tile width includes the gap, so the repeat spacing matches the background layout.
        int bitmapWidth = starWidth + interval;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    public void setNumStars(int numStars) {
        // The value is only stored; it takes effect on the next measure and draw.
        this.numStars = numStars;
    }

    public void setRating(float rating) {
        // The value is stored as given, without the step rounding, clamping or listener call of
        // the touch path.
        this.rating = rating;
        invalidate();
    }

    public void setOnStarChangeListener(OnStarChangeListener starChangeListener) {
        this.starChangeListener = starChangeListener;
    }

    public interface OnStarChangeListener {
        void onRatingChanged(float ratingNum);
    }

}
