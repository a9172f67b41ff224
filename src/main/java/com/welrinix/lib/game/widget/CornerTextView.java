/*
 * Text view that draws a filled rounded-rectangle background behind its text. The color and corner
 * radii come from XML attributes. Each corner can be set on its own, falls back to the shared
 * radius, and then to half the view's height.
 */
package com.welrinix.lib.game.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.welrinix.lib.game.R;

/**
 * 圆角textView
 */

public class CornerTextView extends AppCompatTextView {

  /**
   * Created once and reused on every draw; only its bounds and radii change.
   */
  private GradientDrawable background = new GradientDrawable();
  private float radius;
  private float leftTopRadius;
  private float rightBottomRadius;
  private float rightTopRadius;
  private float leftBottomRadius;

  private int cornerColor;

  public CornerTextView(Context context) {
    this(context, null);
  }

  /**
   * Rounds to the nearest pixel: 2dp at density 2.75 gives 5.5 + 0.5 = 6.0, so 6.
   */
  private int dpToPx(float value) {
    if (getContext() == null) {
      return 0;
    }
    return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }

  public CornerTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.CornerTextView);

    // A corner attribute left unset reads as -1, which onDraw takes to mean use the shared radius.
    // The shared radius defaults to 2dp.
    radius = typedArray.getDimension(R.styleable.CornerTextView_radius, dpToPx(2));
    leftTopRadius = typedArray.getDimension(R.styleable.CornerTextView_leftTopRadius, -1);
    rightBottomRadius = typedArray.getDimension(R.styleable.CornerTextView_rightBottomRadius, -1);
    rightTopRadius = typedArray.getDimension(R.styleable.CornerTextView_rightTopRadius, -1);
    leftBottomRadius = typedArray.getDimension(R.styleable.CornerTextView_leftBottomRadius, -1);

    // With no cornerColor set the color is 0, which is fully transparent.
    cornerColor = typedArray.getColor(R.styleable.CornerTextView_cornerColor, 0);

    background.setColor(cornerColor);
    typedArray.recycle();
  }

  public int getCornerColor() {
    return cornerColor;
  }

  @SuppressLint("DrawAllocation")
  @Override
  protected void onDraw(Canvas canvas) {
    float height = getMeasuredHeight();
    float defaultCornerSize = height / 2;

    // Order of fallback: the corner's own value, then radius, then half the height. With radius -1
    // and height 40 every corner becomes 20, which gives a pill shape.
    float leftTopSize = leftTopRadius == -1 ? radius == -1 ? defaultCornerSize : radius : leftTopRadius;
    float rightTopSize = rightTopRadius == -1 ? radius == -1 ? defaultCornerSize : radius : rightTopRadius;
    float rightBottomSize = rightBottomRadius == -1 ? radius == -1 ? defaultCornerSize : radius : rightBottomRadius;
    float leftBottomSize = leftBottomRadius == -1 ? radius == -1 ? defaultCornerSize : radius : leftBottomRadius;

    // Bounds follow the measured size on each draw, so the background keeps up with layout
    // changes.
    background.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());

    // GradientDrawable takes x and y radius pairs in the order top-left, top-right, bottom-right,
    // bottom-left.
    background.setCornerRadii(new float[]{
        leftTopSize, leftTopSize,
        rightTopSize, rightTopSize,
        rightBottomSize, rightBottomSize,
        leftBottomSize, leftBottomSize
    });

    // The background is drawn before super.onDraw, so the text is painted on top of it.
    background.draw(canvas);

    super.onDraw(canvas);
  }

  public void setCornerColor(@ColorInt int cornerColor) {
    this.cornerColor = cornerColor;
    background.setColor(cornerColor);
    // Only the color changes, so a redraw is enough and no new layout is needed.
    invalidate();
  }
}
