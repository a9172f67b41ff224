/*
 * Draws a horizontal seek bar for playback, with a track, a buffered segment, a played segment,
 * optional red markers and a thumb, and turns horizontal drags into time positions for registered
 * listeners. The player pushes duration, position and buffered position through setters that
 * redraw only when a value changes. onMeasure lays out the thumb, bar and touch rectangles, and
 * onDraw and onTouchEvent both depend on them. A drag starts scrubbing, maps each move to a time,
 * and ends with an up or cancel event. While scrubbing, setPosition is ignored so the finger keeps
 * control. An optional interceptor can turn a release into a cancel.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.R;
import com.google.android.exoplayer2.ui.l;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class WkVideoTimeBarView extends View implements l {

    /**
     * Optional drawable from the seek_thumb attribute; when null, onDraw paints a circle in the
     * position colour instead.
     */
    private Drawable thumb;

    private float touchDownX;
    private float scrubberX;
    private RectF thumbRect = new RectF();
    private RectF barRect = new RectF();
    private RectF touchBounds = new RectF();

    private Paint durationBarPaint;
    private Paint bufferedBarPaint;
    private Paint positionBarPaint;
    private Paint timePointPaint;
    private float barHeight;
    private float thumbSize;
    private int touchSlop;

    private boolean bufferedToEnd = false;
    private long duration;
    private long position;
    private long bufferedPosition;
    private boolean scrubbing;
    private final CopyOnWriteArraySet<a> listeners;

    /**
     * Maps the thumb centre back to a time. The thumb centre can move from thumbSize/2 to width -
     * thumbSize/2, so the offset is divided by width - thumbSize. For example, with width 600,
     * thumb 15, scrubberX 300 and duration 10000, this gives 292.5 / 585 * 10000 = 5000. It
     * returns 0 before layout gives the bar a width.
     */
    private long getScrubberPosition() {
        if (barRect.width() <= 0) {
            return 0;
        }
        return (long) (((scrubberX - thumbRect.width() / 2) / (getWidth() - thumbRect.width()) * duration));
    }

    @Override
    public void a(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups, int adGroupCount) {

    }

    @Override
    public void a(a listener) {
        listeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb left edge moves across width - thumbSize, so its centre lines up with the bar
        // ends at 0 and at duration. When duration is 0 the thumb sits at the left, which also
        // avoids dividing by zero in timeToFraction.
        int width = getMeasuredWidth();
        float left;
        if (duration == 0) {
            left = 0;
        } else {
            float fraction = timeToFraction(position);
            left = (width - thumbSize) * fraction;
        }
        thumbRect.left = left;
        float right = thumbRect.left + thumbSize;
        thumbRect.right = right;
        if (thumb != null) {
            thumb.setBounds((int) left,
                    (int) thumbRect.top,
                    (int) right,
                    (int) thumbRect.bottom);
        }

        if (barRect != null) {
            canvas.drawRect(barRect.left, barRect.top, barRect.right, barRect.bottom, durationBarPaint);
            // With no duration, only the empty track is drawn. No fill, markers or thumb are
            // shown.
            if (duration == 0) {
                return;
            }

            // A buffer that is flagged as complete fills the whole bar. Otherwise the fill is
            // scaled by buffered/duration.
            float bufferedRight = bufferedToEnd ? barRect.right : barRect.left + timeToFraction(bufferedPosition) * barRect.width();

            // The played fill ends at the thumb centre rather than at a fraction of position, so
            // the fill and the thumb always meet.
            float positionRight = thumbRect.left + thumbRect.width() / 2;
            canvas.drawRect(barRect.left, barRect.top, bufferedRight, barRect.bottom, bufferedBarPaint);
            canvas.drawRect(barRect.left, barRect.top, positionRight, barRect.bottom, positionBarPaint);

            // Each marker is a circle a quarter of the thumb size across, centred vertically at
            // its time on the bar.
            if (timePoints != null) {
                for (TimePoint timePoint : timePoints) {
                    canvas.drawCircle(
                            barRect.left + timeToFraction(timePoint.getTime()) * barRect.width(),
                            (float) getMeasuredHeight() / 2,
                            thumbSize / 4,
                            timePointPaint);
                }
            }

            if (thumb != null) {
                thumb.draw(canvas);
            } else {
                canvas.drawCircle(positionRight, (float) getMeasuredHeight() / 2, thumbRect.width() / 2, positionBarPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the exact spec when given. Under AT_MOST it is the smaller of the spec and
        // thumbSize; when unspecified it is thumbSize. Width falls back to 600 px only when
        // unspecified.
        int barHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            barHeight = heightMode == MeasureSpec.AT_MOST ? (int) Math.min(barHeight, thumbSize) : (int) thumbSize;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
            width = 600;
        }
        float heightCenter = barHeight / 2f;
        // The thumb and bar are centred vertically and clamped to the view. The bar is inset by
        // half a thumb on each side so the thumb never extends past the view.
        thumbRect.top = Math.max(heightCenter - thumbSize / 2, 0);
        thumbRect.bottom = Math.min(heightCenter + thumbSize / 2, barHeight);
        barRect.left = thumbSize / 2;
        barRect.top = Math.max(heightCenter - this.barHeight / 2, 0);
        barRect.right = width - thumbSize / 2;
        barRect.bottom = Math.min(heightCenter + this.barHeight / 2, barHeight);
        // The touch area spans the bar horizontally but the full view height, which makes the thin
        // bar easier to hit.
        touchBounds.set(barRect);
        touchBounds.top = 0;
        touchBounds.bottom = barHeight;
        setMeasuredDimension(width, barHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Coordinates are truncated to whole pixels before hit testing and clamping.
        float x = (int) event.getX();
        float y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                // A press inside the touch area starts scrubbing at once. A press outside it still
                // returns true, so later moves arrive and can start scrubbing once they pass the
                // slop.
                if (touchBounds.contains(x, y)) {
                    scrubberX = x;
                    startScrubbing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Small moves that have not yet started scrubbing go to the default handling. When
                // already scrubbing, they fall through and update the position.
                if (Math.abs(x - touchDownX) < touchSlop) {
                    if (scrubbing) {
                    } else {
                        return super.onTouchEvent(event);
                    }
                }
                // The finger x is clamped to the bar ends, so the computed time stays between 0
                // and duration.
                scrubberX = x > touchBounds.right ? touchBounds.right : x < touchBounds.left ? touchBounds.left : x;
                if (!scrubbing) {
                    startScrubbing();
                }
                // Position is set directly from the drag, bypassing setPosition, which ignores
                // calls while scrubbing. This keeps the thumb drawn under the finger.
                position = getScrubberPosition();
                for (l.a listener : listeners) {
                    listener.a(this, position);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (scrubbing) {
                    stopScrubbing(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setKeyTimeIncrement(long i) {
        //noop
    }

    public void setKeyCountIncrement(int i) {
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        // Unchanged values skip the redraw. The bar counts as buffered to the end only when the
        // buffer is non-zero and equals the current duration.
        if (bufferedPosition == this.bufferedPosition) {
            return;
        }

        this.bufferedPosition = bufferedPosition;
        bufferedToEnd = bufferedPosition != 0 && bufferedPosition == duration;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        if (duration == this.duration) {
            return;
        }

        this.duration = duration;
        invalidate();
    }

    public void setOnInterceptStopScrubbing(InterceptStopScrubbingListener interceptStopScrubbing) {
        this.interceptStopScrubbing = interceptStopScrubbing;
    }

    @Override
    public void setPosition(long position) {
        // Negative and repeated positions are dropped, and so are player updates during a drag.
        // Larger values are clamped, so a duration of 10000 with position 12000 draws at 10000.
        if (position == this.position || position < 0) {
            return;
        }
        if (scrubbing) {
            return;
        }
        this.position = position > duration ? duration : position;
        invalidate();

    }

    /**
     * The list is kept by reference and read on every draw.
     */
    public void setTimePointList(List<? extends TimePoint> timePoints) {
        this.timePoints = timePoints;
        invalidate();
    }

    public WkVideoTimeBarView(Context context) {
        this(context, null);
    }

    public WkVideoTimeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void startScrubbing() {
        scrubbing = true;
        // Listeners are notified with the time under the press point, using the layout from the
        // last measure.
        setPressed(true);
        for (a listener : listeners) {
            listener.b(this, getScrubberPosition());
        }
    }

    public WkVideoTimeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain View skips onDraw unless it is told to draw.
        setWillNotDraw(false);
        TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.WkVideoTimeBarView);
        barHeight = array.getDimension(R.styleable.WkVideoTimeBarView_seek_bar_height, dpToPx(2));
        thumbSize = array.getDimension(R.styleable.WkVideoTimeBarView_seek_thumb_size, dpToPx(15));
        // The thumb is made at least as tall as the bar so the bar never pokes out around it.
        thumbSize = Math.max(thumbSize, barHeight);
        int durationBarColor = array.getColor(R.styleable.WkVideoTimeBarView_duration_bar_color, Color.GRAY);
        int bufferedBarColor = array.getColor(R.styleable.WkVideoTimeBarView_buffered_bar_color, Color.WHITE);
        int positionBarColor = array.getColor(R.styleable.WkVideoTimeBarView_position_bar_color, ContextCompat.getColor(context, R.color.colorAccent));
        thumb = array.getDrawable(R.styleable.WkVideoTimeBarView_seek_thumb);
        array.recycle();

        durationBarPaint = createPaint(durationBarColor);
        bufferedBarPaint = createPaint(bufferedBarColor);
        positionBarPaint = createPaint(positionBarColor);
        timePointPaint = createPaint(Color.RED);

        // A copy-on-write set lets listeners be added while a touch loop is iterating over it, and
        // it ignores duplicates.
        listeners = new CopyOnWriteArraySet<>();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A release without cancel asks the interceptor, which can report it as canceled instead. An
     * event that is already canceled skips the interceptor. Every listener then gets the final
     * time together with the flag.
     */
    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        setPressed(false);
        invalidate();
        long position = getScrubberPosition();
        if (!canceled && interceptStopScrubbing != null) {
            canceled = interceptStopScrubbing.shouldStopScrubbing(position);
        }
        for (a listener : listeners) {
            listener.a(this, position, canceled);
        }
    }

    private float timeToFraction(long time) {
        // Float division. Callers must make sure duration is non-zero; onDraw checks for this
        // before calling.
        return time * 1.0f / duration;
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel. For example, 2 dp at density 2.625 gives 5.25 + 0.5 = 5.75,
        // which is truncated to 5.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    private List<? extends TimePoint> timePoints = null;

    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    public interface TimePoint {
        long getTime();
    }

    public interface InterceptStopScrubbingListener {
        boolean shouldStopScrubbing(long time);
    }

    private InterceptStopScrubbingListener interceptStopScrubbing = null;

}
