/*
 * Draws a scrolling level graph. A fixed row of x positions is laid out on the first draw, and
 * setPoint pushes each new value in at the front while dropping the oldest. The samples are drawn
 * as connected lines, as bars centred vertically, or as a smooth Bezier curve, depending on
 * drawingStyle. onDraw and setPoint are synchronized because they share yValues and setPoint
 * redraws through postInvalidate, which can be called off the UI thread.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.R;

import java.util.ArrayList;

public class DynamicTrendView extends View {

  private ArrayList<Float> xValues;
  private ArrayList<Float> yValues;
  /**
   * Number of samples shown; it fixes the size of both lists.
   */
  private int pointNum;
  private Paint paint;
  /**
   * 0 draws straight lines, 1 draws bars, 2 draws a smooth curve; any other value draws nothing.
   */
  private int drawingStyle;
  private float spacing;
  /**
   * 1 lays the points out from the left edge; any other value mirrors them from the right edge.
   */
  private int direction;
  private float rectWidth;
  /**
   * Lowest level, as a fraction of the view height; values are never drawn below it.
   */
  private float minimum;

  public DynamicTrendView(Context context) {
    this(context, null);
  }

  public DynamicTrendView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, @Nullable AttributeSet attrs) {

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicTrendView);
    pointNum = typedArray.getInt(R.styleable.DynamicTrendView_pointNum, 30);
    int color = typedArray.getColor(R.styleable.DynamicTrendView_color,
        ContextCompat.getColor(context, R.color.colorAccent));
    drawingStyle = typedArray.getInt(R.styleable.DynamicTrendView_drawingStyle, 0);
    direction = typedArray.getInt(R.styleable.DynamicTrendView_direction, 1);
    spacing = typedArray.getDimension(R.styleable.DynamicTrendView_spacing, dpToPx(context, 3));
    rectWidth = typedArray.getDimension(R.styleable.DynamicTrendView_rectWidth, dpToPx(context, 1));
    minimum = typedArray.getFloat(R.styleable.DynamicTrendView_minimum, 0.2f);

    typedArray.recycle();
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(5);
    paint.setColor(color);
  }

  private void drawStrokeLines(Canvas canvas) {
    paint.setStyle(Paint.Style.STROKE);
    // pointNum points join into pointNum - 1 segments.
    for (int i = 0; i < pointNum - 1; i++) {
      canvas.drawLine(xValues.get(i), yValues.get(i),
          xValues.get(i + 1), yValues.get(i + 1), paint);
    }
  }

  private void drawBars(Canvas canvas) {
    paint.setStyle(Paint.Style.FILL);
    for (int i = 0; i < pointNum; i++) {
      // Each bar is centred on the middle of the view: with height 100 and level 20 it spans from
      // 40 to 60.
      canvas.drawRect(xValues.get(i) - rectWidth / 2,
          (getHeight() - yValues.get(i)) / 2,
          xValues.get(i) + rectWidth / 2,
          (getHeight() + yValues.get(i)) / 2,
          paint);
    }
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {

    // Positions are worked out once, at the first draw, when the width and height are known.
    // setPoint does nothing until then.
    if (xValues == null) {
      xValues = new ArrayList<>();
      yValues = new ArrayList<>();
      for (int i = 0; i < pointNum; i++) {
        // Each point is the centre of a slot one bar wide plus one gap wide. With rectWidth 1 and
        // spacing 3 the x values are 3.5, 7.5, 11.5 and so on.
        float value = (i + 1) * (rectWidth + spacing) - rectWidth / 2;
        xValues.add(direction == 1 ? value : getWidth() - value);
        // Every sample starts at the minimum level.
        yValues.add(getHeight() * minimum);
      }
    }

    try {
      if (drawingStyle == 0) {
        drawStrokeLines(canvas);
      } else if (drawingStyle == 1) {
        drawBars(canvas);
      } else if (drawingStyle == 2) {
        drawSmoothCurve(canvas);
      }
    } catch (Exception e) {
      Log.e("DynamicTrendView", "onDraw: ", e);
    }
  }

  public synchronized void setPoint(float value) {

    if (yValues == null) {
      return;
    }

    // Input is clamped to the range from minimum to 1. With height 100 and minimum 0.2, a value of
    // 0.05 is stored as 20.
    if (value > 1) {
      value = 1;
    } else if (value < minimum) {
      value = minimum;
    }

    // Drops the oldest sample and puts the new one at index 0, so the list keeps pointNum entries
    // and the graph scrolls one step.
    yValues.remove(yValues.size() - 1);
    yValues.add(0, getHeight() * value);
    postInvalidate();
  }

  /**
   * 以三次贝塞尔曲线平滑连接各点，控制点由前两个点与下一个点推出
   */
  private void drawSmoothCurve(Canvas canvas) {
    paint.setStyle(Paint.Style.STROKE);
    Path path = new Path();
    float firstControlPointX = Float.NaN;
    float firstControlPointY = Float.NaN;
    float secondControlPointX = Float.NaN;
    float secondControlPointY = Float.NaN;
    float coordinateX = Float.NaN;
    float coordinateY = Float.NaN;
    float nextCoordinateX = Float.NaN;
    float nextCoordinateY = Float.NaN;
    // Loops over the stored x values. Each pass uses the current point, the two points before it
    // as the start control and the point after it as the end control.
    final int size = xValues.size();
    for (int i = 0; i < size; i++) {
      if (Float.isNaN(coordinateX)) {
        coordinateX = xValues.get(i);
        coordinateY = yValues.get(i);
      }

      if (Float.isNaN(secondControlPointX)) {
        if (i > 0) {
          secondControlPointX = xValues.get(i - 1);
          secondControlPointY = yValues.get(i - 1);
        } else {
          // 起点
          secondControlPointX = coordinateX;
          secondControlPointY = coordinateY;
        }
      }

      if (Float.isNaN(firstControlPointX)) {
        if (i > 1) {
          firstControlPointX = xValues.get(i - 2);
          firstControlPointY = yValues.get(i - 2);
        } else {
          // 起点
          firstControlPointX = secondControlPointX;
          firstControlPointY = secondControlPointY;
        }
      }

      // 结束控制点，确定结束位置
      if (i < size - 1) {
        nextCoordinateX = xValues.get(i + 1);
        nextCoordinateY = yValues.get(i + 1);
      } else {
        // 结束位置
        nextCoordinateX = coordinateX;
        nextCoordinateY = coordinateY;
      }

      // Sets how far the control points reach toward the neighbouring points. Larger values give
      // rounder curves that can overshoot.
      final float smooth = 0.16f;
      if (i == 0) {
        // 将Path移动到开始点
        path.moveTo(coordinateX, coordinateY);
      } else {
        // The first control point pushes out from the previous point along the direction from two
        // points back. The second pulls back from the current point along the direction to the
        // next point, so neighbouring segments meet with matching slopes.
        path.cubicTo(
            secondControlPointX + (coordinateX - firstControlPointX) * smooth,
            secondControlPointY + (coordinateY - firstControlPointY) * smooth,
            coordinateX - (nextCoordinateX - secondControlPointX) * smooth,
            coordinateY - smooth * (nextCoordinateY - secondControlPointY),
            coordinateX, coordinateY);
      }
      // The window moves forward one point, so the next pass reuses these values and does not read
      // them again.
      firstControlPointX = secondControlPointX;
      firstControlPointY = secondControlPointY;
      secondControlPointX = coordinateX;
      secondControlPointY = coordinateY;
      coordinateX = nextCoordinateX;
      coordinateY = nextCoordinateY;
    }
    canvas.drawPath(path, paint);
  }

  /**
   * Same rounding as in CornerTextView. It takes the context as a parameter because init runs from
   * the constructor.
   */
  private int dpToPx(Context context, float value) {
    return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
