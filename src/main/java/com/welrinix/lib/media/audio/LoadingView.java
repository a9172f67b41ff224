/*
 * Draws a spinning, growing arc as a loading indicator. The constructor reads colour, stroke width
 * and arc diameter from attributes and builds an endless one-second animator from 0 to 360. Each
 * animator frame stores the angle and redraws. Attaching starts the animator, detaching cancels
 * it, and visibility changes pause or resume it. onDraw fits the arc into a square inset by the
 * stroke width and centred in the view.
 */
package com.welrinix.lib.media.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.welrinix.lib.media.R;

public class LoadingView extends View {

    private Paint paint = new Paint();

    private float strokeWidth;

    private float height;

    private ValueAnimator animator;

    private RectF arcRect;

    /**
     * Current start angle of the arc in degrees, from 0 to 360.
     */
    private int angle = 0;


    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray
                = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        // Falls back to opaque green, a 6-pixel stroke and a 60-pixel diameter when attributes are
        // absent.
        paint.setColor(typedArray.getColor(R.styleable.LoadingView_loading_color, 0xFF00FF00));
        strokeWidth = typedArray.getDimension(R.styleable.LoadingView_loading_stroke_width, 6);
        height = typedArray.getDimension(R.styleable.LoadingView_loading_height, 60);
        typedArray.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        // ofInt makes getAnimatedValue return an Integer, which updateAngle casts to int.
        animator = ValueAnimator.ofInt(0, 360);
        arcRect = new RectF();

        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::updateAngle);
    }

    private void updateAngle(ValueAnimator animation) {
        angle = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (animator != null) {
            // Only VISIBLE resumes; INVISIBLE and GONE pause. changedView may be an ancestor.
            if (visibility == VISIBLE) {
                animator.resume();
            } else {
                animator.pause();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();

        // Integer division first: a width of 101 gives a centre of 50.
        float center = w / 2;
        // The square's side is height minus twice the stroke width, so the stroke stays inside the
        // diameter. For width 200, height 60 and stroke 6, left is 76 and right is 124.
        float left = center - height / 2 + strokeWidth;
        float right = center + height / 2 - strokeWidth;
        arcRect.left = left;
        // Top and bottom use the same inset square, centred on the vertical middle of the view.
        arcRect.top = getHeight() / 2 - height / 2 + strokeWidth;
        arcRect.right = right;
        arcRect.bottom = getHeight() / 2 + height / 2 - strokeWidth;

        // Start angle is clockwise from three o'clock. The sweep grows from 90 to 360 degrees over
        // one turn: at angle 180 it is 90 + 135 = 225. useCenter false draws only the stroke.
        canvas.drawArc(arcRect, angle, 90 + ((float) angle / 360 * 270), false, paint);
    }
}
