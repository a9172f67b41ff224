/*
 * Draws a bar of stacked colored rectangles anchored at the left edge, each as wide as its
 * segment's share of the total. Callers set the total, then pass segments to setProgress, which
 * schedules a redraw.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class MultipleProgress extends View {

  private Paint paint;
  private List<ProgressSegment> segments;
  private float total;

  public MultipleProgress(Context context) {
    super(context);
  }

  public MultipleProgress(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public MultipleProgress(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTotal(float total) {
    this.total = total;
  }

  public void setProgress(List<ProgressSegment> segment) {
    this.segments = segment;
    // The paint is only created here, so the null check on segments in onDraw also covers the
    // paint.
    paint = new Paint();
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (segments == null) {
      return;
    }

    // Segments are painted in list order, so a later, shorter one shows on top of an earlier,
    // longer one.
    for (ProgressSegment progressSegment : segments) {
      paint.setColor(progressSegment.color);
      // Example: amount 30, total 120 and width 400 give a 100-pixel rectangle.
      canvas.drawRect(0, 0, ((int) (progressSegment.amount / total * getWidth())),
          getHeight(),
          paint);
    }
  }

  public static class ProgressSegment {

    int color;
    int amount;
  }
}
