/*
 * Draws a horizontal bar in three layers (full duration, buffered span, played span) and slides
 * one inflated child, the thumb, along it according to position over duration. onMeasure computes
 * the thumb, bar and touch rectangles, onLayout places the child in the thumb rectangle, and
 * onDraw reads both rectangles, so every position change goes through requestLayout. Touch drags
 * turn the finger x back into a position, store it and notify the registered listeners, and while
 * a drag is active, setPosition calls are ignored. A percentage for the local buffer also toggles
 * the loading view and, once it reaches 100, latches the bar as fully buffered.
 */
package com.welrinix.lib.media.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.d_2;
import com.welrinix.lib.media.R;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An audio seek bar that draws the duration, buffered and played ranges and hosts a draggable
 * controller layout with error and loading views.
 */

public class AudioTimeBarWithControlView extends ViewGroup implements d_2 {

  /**
   * Thumb, bar and touch rectangles are recomputed on every onMeasure and read by onLayout, onDraw
   * and the touch handlers, so they hold real values only after the first measure pass.
   */
  private Rect thumbRect = new Rect();
  private Rect barRect = new Rect();
  private Rect touchRect = new Rect();
  private Paint durationPaint;
  private Paint bufferedPaint;
  private Paint positionPaint;
  /**
   * X of the last ACTION_DOWN seen by onInterceptTouchEvent, compared with touchSlop to decide
   * whether to take a horizontal drag away from the child.
   */
  private int downX;
  private int touchSlop;
  private long duration;
  private long position;
  private long bufferedPosition;
  /**
   * Finger x, clamped so the thumb center stays on the bar; getScrubberPosition converts it back
   * to a time.
   */
  private int scrubX;
  private boolean scrubbing;
  private View errorView;
  private View loadingView;
  private float barHeight;
  /**
   * Becomes true once setLocalBufferedPosition receives 100 and is not reset in this class; onDraw
   * then fills the buffered layer to the bar's right edge.
   */
  private boolean bufferComplete = false;
  private boolean touchEnabled;

  private OnClickListener retryListener;

  /**
   * A copy-on-write set lets listeners be added while a drag loop iterates over it, and adding the
   * same listener twice keeps one entry.
   */
  private final CopyOnWriteArraySet<d_2.a_2> listeners;

  public void setKeyTimeIncrement(long time) {
  }

  /**
   * Creates a new time bar layout.
   */
  public AudioTimeBarWithControlView(Context context) {
    this(context, null);
  }

  public AudioTimeBarWithControlView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AudioTimeBarWithControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // A ViewGroup skips onDraw by default, and the bars are painted in onDraw, so this flag must
    // be cleared.
    setWillNotDraw(false);
    TypedArray a = context.obtainStyledAttributes(attrs,
            R.styleable.AudioTimeBarWithControlView);

    // The default bar height is 10dp, rounded to whole pixels by dpToPx.
    barHeight = a.getDimension(R.styleable.AudioTimeBarWithControlView_seek_bar_height, dpToPx(10.f));
    int durationColor = a.getColor(R.styleable.AudioTimeBarWithControlView_duration_bar_color, Color.GRAY);
    int bufferedColor = a.getColor(R.styleable.AudioTimeBarWithControlView_buffered_bar_color, Color.WHITE);
    int positionColor = a.getColor(R.styleable.AudioTimeBarWithControlView_position_bar_color, ContextCompat.getColor(context, R.color.colorAccent));
    int layoutId = a.getResourceId(R.styleable.AudioTimeBarWithControlView_audio_controller_layout_id,
            R.layout.media_default_audio_controller);
    touchEnabled = a.getBoolean(R.styleable.AudioTimeBarWithControlView_touch_enabled, true);
    a.recycle();

    // The inflated layout is attached to this view, and onMeasure and onLayout use child 0 as the
    // thumb, so the layout must produce at least one child.
    LayoutInflater.from(context).inflate(layoutId, this);

    // Either view may be missing from a custom layout, so showError and setLocalBufferedPosition
    // check for null before using them.
    errorView = findViewById(R.id.exo_error);
    loadingView = findViewById(R.id.exo_loading);

    durationPaint = new Paint();
    durationPaint.setColor(durationColor);
    bufferedPaint = new Paint();
    bufferedPaint.setColor(bufferedColor);
    positionPaint = new Paint();
    positionPaint.setColor(positionColor);

    listeners = new CopyOnWriteArraySet<>();
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    int x = (int) event.getX();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        break;
      case MotionEvent.ACTION_MOVE:
        if (scrubbing) {
          return true;
        }
        if (Math.abs(x - downX) > touchSlop) {
          return true;
        }
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // When the view is disabled or touch is turned off, default handling applies and no scrubbing
    // happens.
    if (!isEnabled() || !touchEnabled) {
      return super.onTouchEvent(event);
    }
    int x = (int) event.getX();
    int y = (int) event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // On down, a drag starts only inside the touch rectangle, which is the bar widened by 2dp
        // above and below; a later move starts the drag wherever it is.
        if (touchRect.contains(x, y)) {
          scrubX = x;
          startScrub();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Clamps x to the range thumbWidth/2 to barRight minus thumbWidth/2. Example: with width
        // 600 and thumb 40, x=590 becomes 580 and x=5 becomes 20.
        if (x > barRect.right - thumbRect.width()/2) {
          x = barRect.right - thumbRect.width()/2;
        }
        scrubX = x < thumbRect.width()/2 ? thumbRect.width()/2 : x;
        if (!scrubbing) {
          startScrub();
        }
        for (d_2.a_2 listener : listeners) {
          listener.b(this, getScrubberPosition());
        }
        // Storing the dragged position and requesting layout makes onMeasure recompute the thumb
        // rectangle, which moves the child and the end of the played layer.
        position = getScrubberPosition();
        requestLayout();
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (scrubbing) {
          stopScrub(true);
        }
        break;
      default:
        break;
    }
    // When touch is enabled the event is always consumed, so the rest of the gesture keeps coming
    // to this view.
    return true;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    View child = getChildAt(0);
    // Half the thumb height; the thumb rectangle is centered vertically on the bar's midline.
    int t = (int) (child.getMeasuredHeight() /  2.0f);
    int height;
    if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
      height = MeasureSpec.getSize(heightMeasureSpec);
    } else {
      height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
    }
    int width;
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
            || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
      width = MeasureSpec.getSize(widthMeasureSpec);
    } else {
      // Fallback width used when the width spec is UNSPECIFIED.
      width = 600;
    }
    int y = (int) (height / 2.0f);
    int l;
    if (duration == 0) {
      l = 0;
    } else {
      // The thumb's left edge travels over the width minus the thumb width. Example: position
      // 30000, duration 120000, width 600, thumb 40 gives 0.25 * 560 = 140.
      l = (int) ((position * 1.0f / duration) * (width - child.getMeasuredWidth()));
    }
    thumbRect.left = l;
    thumbRect.top = y - t;
    thumbRect.right = l + child.getMeasuredWidth();
    thumbRect.bottom = y + t;
    barRect.left = 0;
    barRect.top = (int) (y - barHeight / 2.0f);
    barRect.right = width;
    barRect.bottom = (int) (y + barHeight / 2.0f);
    touchRect.set(barRect);
    touchRect.top -= dpToPx(2.f);
    touchRect.bottom += dpToPx(2.f);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    View child = getChildAt(0);
    // The child is placed from the rectangle computed in onMeasure, not from the bounds passed in.
    child.layout(thumbRect.left, thumbRect.top, thumbRect.right, thumbRect.bottom);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (barRect != null) {
      float radius = 6;
      canvas.drawRoundRect(barRect.left, barRect.top, barRect.right, barRect.bottom, radius, radius, durationPaint);
      if (duration == 0) {
        return;
      }
      // The buffered end is proportional to bufferedPosition over duration unless bufferComplete
      // forces the full width; the played layer ends at the thumb center.
      float bl = bufferComplete ? barRect.right : barRect.left + (int) (barRect.width() * (bufferedPosition * 1.0f / duration));
      canvas.drawRoundRect(barRect.left, barRect.top, bl, barRect.bottom, radius, radius, bufferedPaint);
      canvas.drawRoundRect(barRect.left, barRect.top, thumbRect.left + (thumbRect.width() / 2.0f), barRect.bottom, radius, radius, positionPaint);
    }
  }

  @Override
  public void a(d_2.a_2 listener) {
    listeners.add(listener);
  }

  @Override
  public void setPosition(long position) {
    // Negative or unchanged positions are dropped, and an active drag takes priority over outside
    // position updates.
    if (position == this.position || position < 0) {
      return;
    }
    if (this.scrubbing) {
      return;
    }
    this.position = position;
    requestLayout();
  }

  @Override
  public void setBufferedPosition(long bufferedPosition) {

  }

  /**
   * 本地缓冲范围
   * @param buffed 百分比
   */
  public void setLocalBufferedPosition(int buffed) {
    // Once bufferComplete is set the loading view stays hidden; below 100 it stays visible.
    if (getLoadingView() != null) {
      if (bufferComplete) {
        getLoadingView().setVisibility(View.GONE);
      } else {
        bufferComplete = buffed == 100;
        getLoadingView().setVisibility(!bufferComplete ? View.VISIBLE : View.GONE);
      }
    }
    // The percentage becomes a time span. Example: 40 with duration 120000 gives 48000. With
    // duration 0 the result is always 0, so the early return skips the redraw.
    long bufferedPosition = (long) (buffed / 100.0f * duration);

    if (bufferedPosition == this.bufferedPosition) {
      return;
    }
    this.bufferedPosition = bufferedPosition;
    requestLayout();
    // invalidate repaints even when the layout pass leaves the size unchanged.
    invalidate();
  }

  @Override
  public void setDuration(long duration) {
    if (duration == this.duration) {
      return;
    }
    this.duration = duration;
    requestLayout();
  }

  @Override
  public void a(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups,
                int adGroupCount) {

  }

  public void setKeyCountIncrement(int count) {
  }

  public void setTouchEnabled(boolean touchEnabled) {
    this.touchEnabled = touchEnabled;
  }

  public void showError() {
    if (getErrorView() != null) {
      View errView = getErrorView();
      errView.setVisibility(View.VISIBLE);
      // The retry listener is attached only when the error is shown, so a listener set later takes
      // effect only at the next showError.
      if (retryListener != null) {
        errView.setOnClickListener(retryListener);
      }
    }
  }

  public void setRetryListener(OnClickListener listener) {
    this.retryListener = listener;
  }

  private void startScrub() {
    scrubbing = true;
    setPressed(true);
    for (d_2.a_2 listener : listeners) {
      listener.a(this, getScrubberPosition());
    }
  }

  /**
   * Ends the drag, lays out the thumb again and calls the three-argument a on every listener with
   * the final position and false.
   */
  private void stopScrub(boolean cancel) {
    this.scrubbing = false;
    setPressed(false);
    requestLayout();
    for (d_2.a_2 listener : listeners) {
      listener.a(this, getScrubberPosition(), false);
    }
  }

  /**
   * Inverse of the thumb mapping in onMeasure. Example: scrubX 160, thumb 40, bar 600, duration
   * 120000 gives (160-20)/560 = 0.25, so 30000. Before measurement the bar width is 0, which
   * returns 0.
   */
  private long getScrubberPosition() {
    if (barRect.width() <= 0) {
      return 0;
    }
    return (long) (((scrubX - thumbRect.width()/2.0f) / (barRect.width() - thumbRect.width())) * duration);
  }

  private View getErrorView() {
    return errorView;
  }

  private View getLoadingView() {
    return loadingView;
  }

  private int dpToPx(float dp) {
    // Adding 0.5 before truncating rounds to the nearest pixel.
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }

}
