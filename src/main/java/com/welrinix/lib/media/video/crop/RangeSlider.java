/*
 * Video crop range selector: a ViewGroup holding two edge thumbs that bound a selected horizontal
 * span, plus an optional progress thumb inside that span. Thumb positions live only in each
 * child's X, which onSizeChanged, setLeftX, setRightX, setProgress and touch drags write and
 * onDraw reads to draw border lines across the span and mask the unselected sides. Each
 * ACTION_DOWN presses at most one thumb. ACTION_MOVE shifts the pressed thumb by the change since
 * the previous event, clamped against the other thumbs and minWidth, and ACTION_UP or
 * ACTION_CANCEL releases it. Releasing an edge thumb reports the range once, while progress drags
 * report on every move.
 */
package com.welrinix.lib.media.video.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.welrinix.lib.media.R;

public class RangeSlider extends ViewGroup {
    /**
     * Edge thumb width in px; also the offset between the right thumb's X and the value getRightX
     * reports.
     */
    private int thumbWidth;
    private float lineHeight;
    private final Paint maskPaint;
    private int rangeHeight;
    private final Paint linePaint;
    /**
     * Horizontal distance from downX a finger must travel before moves count as a drag.
     */
    private int touchSlop;
    private final SliderThumb leftThumb;
    private final SliderThumb rightThumb;
    private final SliderThumb progressThumb;

    private boolean dragging;
    private int lastX;
    /**
     * lastX holds the previous event's x for per-move deltas; downX holds the press point, used
     * only for the slop test.
     */
    private int downX;
    private RangeChangeListener listener;
    /**
     * Smallest gap kept between getLeftX and getRightX during drags; 0 until setMinWidth is
     * called.
     */
    private int minWidth;
    private int progressThumbWidth;

    /**
     * Callbacks fired from onTouchEvent; onRangeChanged receives getLeftX and getRightX, and
     * onProgressDragged receives the progress thumb's X minus thumbWidth.
     */
    public interface RangeChangeListener {

        void onRangeChanged(RangeSlider rangeSlider, int leftX, int rightX);

        void onProgressDragged(int progressX);

        // thumbPressed: 0 左滑块, 1 右滑块, 2 进度滑块
        void onThumbPressed(int thumbPressed);
    }

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSlider, 0, 0);
        thumbWidth = a.getDimensionPixelOffset(R.styleable.RangeSlider_thumbWidth, 6);
        lineHeight = a.getDimensionPixelOffset(R.styleable.RangeSlider_lineHeight, 1);
        maskPaint = new Paint();
        maskPaint.setColor(a.getColor(R.styleable.RangeSlider_maskColor, 0xA0000000));
        rangeHeight = a.getDimensionPixelOffset(R.styleable.RangeSlider_rangeHeight, 0);
        linePaint = new Paint();
        linePaint.setColor(a.getColor(R.styleable.RangeSlider_lineColor, Color.BLACK));

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        Drawable leftThumbDrawable = a.getDrawable(R.styleable.RangeSlider_leftThumbDrawable);
        Drawable rightThumbDrawable = a.getDrawable(R.styleable.RangeSlider_rightThumbDrawable);
        Drawable progressThumbDrawable = a.getDrawable(R.styleable.RangeSlider_progressThumbDrawable);
        progressThumbWidth = a.getDimensionPixelOffset(R.styleable.RangeSlider_progressThumbWidth, 18);

        // Thumbs fall back to black or white colour drawables when no drawable attribute is set;
        // the progress thumb passes height 0 so SliderThumb sizes it to the slider's full height.
        leftThumb = new SliderThumb(context, thumbWidth, rangeHeight, leftThumbDrawable == null ? new ColorDrawable(Color.BLACK) : leftThumbDrawable);
        rightThumb = new SliderThumb(context, thumbWidth, rangeHeight, rightThumbDrawable == null ? new ColorDrawable(Color.BLACK) : rightThumbDrawable);
        progressThumb = new SliderThumb(context, progressThumbWidth, 0, progressThumbDrawable == null ? new ColorDrawable(Color.WHITE) : progressThumbDrawable);
        leftThumb.setId(R.id.media_left_thumb);
        rightThumb.setId(R.id.media_right_thumb);
        progressThumb.setId(R.id.media_progress_thumb);
        a.recycle();
        addView(leftThumb);
        addView(rightThumb);
        // Stays hidden until setProgress gets a value other than -1; while GONE it cannot be
        // pressed, because the down handler checks VISIBLE.
        progressThumb.setVisibility(GONE);
        addView(progressThumb);
        // ViewGroups skip onDraw by default, so without this the lines and masks would never be
        // drawn.
        setWillNotDraw(false);
    }

    /**
     * Clamps only at the left edge of the view; the bound against the right thumb is applied in
     * onTouchEvent before this is called.
     */
    private void moveLeftThumb(int distance) {
        float newX = leftThumb.getX() + distance;
        if (newX < 0) {
            newX = 0;
        }
        leftThumb.setX(newX);
    }

    /**
     * Keeps the right thumb's body inside the view; for a 300px view with 6px thumbs its largest X
     * is 294.
     */
    private void moveRightThumb(int distance) {
        float newX = rightThumb.getX() + distance;
        if (newX > getWidth() - thumbWidth) {
            newX = getWidth() - thumbWidth;
        }
        rightThumb.setX(newX);
    }

    private void setThumbX(SliderThumb thumb, int x) {
        thumb.setX(x);
    }

    private void notifyRangeChanged() {
        if (listener != null) {
            listener.onRangeChanged(this, getLeftX(), getRightX());
        }
    }

    private void notifyThumbPressed(int thumbPressed) {
        if (listener != null) {
            listener.onThumbPressed(thumbPressed);
        }
    }

    private void releaseLeftThumb() {
        notifyRangeChanged();
        leftThumb.setPressed(false);
    }

    private void releaseRightThumb() {
        notifyRangeChanged();
        rightThumb.setPressed(false);
    }

    private void releaseProgressThumb() {
        progressThumb.setPressed(false);
    }

    public int getLeftX() {
        return (int) leftThumb.getX();
    }

    /**
     * With the right thumb at 294 and 6px thumbs this returns 288; setRightX adds thumbWidth back,
     * so the two are inverses.
     */
    public int getRightX() {
        return (int) rightThumb.getX() - thumbWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float leftX = leftThumb.getX();
        float rightX = rightThumb.getX();

        // Integer division happens before conversion to float, so an odd difference rounds down.
        // For height 60 and rangeHeight 40 this gives 10, so the lines fill y from 10-lineHeight
        // to 10 and from 50 to 50+lineHeight, just outside the band.
        float balanceDistance = (height - rangeHeight) / 2;
        float left = leftX;
        float right = rightX + thumbWidth;
        canvas.drawRect(left, balanceDistance - lineHeight, right, balanceDistance, linePaint);
        canvas.drawRect(left, height - balanceDistance, right, height - balanceDistance + lineHeight, linePaint);
        // Mask shades the area left of the left thumb and right of the right thumb, and is skipped
        // when a thumb sits at its extreme.
        if (leftX > 0) {
            canvas.drawRect(0, 0, leftX, height, maskPaint);
        }
        if (rightX < width - thumbWidth) {
            canvas.drawRect(rightX + thumbWidth, 0, width, height, maskPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every thumb is laid out at left 0, so its horizontal position comes entirely from setX.
        // Both edge thumbs take the left thumb's measured width and the vertically centred band of
        // rangeHeight.
        int childWidth = leftThumb.getMeasuredWidth();
        leftThumb.layout(0, (getHeight() - rangeHeight) / 2, childWidth, (getHeight() + rangeHeight) / 2);
        rightThumb.layout(0, (getHeight() - rangeHeight) / 2, childWidth, (getHeight() + rangeHeight) / 2);
        progressThumb.layout(0, 0, progressThumbWidth, getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to EXACTLY whatever the parent offers; the children get the same specs,
        // but SliderThumb replaces the width with its own.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        leftThumb.measure(widthMeasureSpec, heightMeasureSpec);
        rightThumb.measure(widthMeasureSpec, heightMeasureSpec);
        progressThumb.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any size change resets the range to the full width and drops positions set earlier
        // through setLeftX or setRightX.
        setThumbX(leftThumb, 0);
        setThumbX(rightThumb, getWidth() - thumbWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the events go to other handlers.
        if (!isEnabled()) {
            return false;
        }
        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                int y = (int) event.getY();
                downX = x;
                lastX = x;
                dragging = false;
                // The progress thumb is tested first so it wins where it overlaps an edge thumb;
                // each hit area includes SliderThumb's 15dp slop.
                if (!progressThumb.isPressed() && progressThumb.hitTest(x, y) && progressThumb.getVisibility() == VISIBLE) {
                    progressThumb.setPressed(true);
                    notifyThumbPressed(2);
                } else if (!leftThumb.isPressed() && leftThumb.hitTest(x, y)) {
                    leftThumb.setPressed(true);
                    notifyThumbPressed(0);
                } else if (!rightThumb.isPressed() && rightThumb.hitTest(x, y)) {
                    rightThumb.setPressed(true);
                    notifyThumbPressed(1);
                } else {
                    // A down away from every thumb returns false, so this view gets no further
                    // events of that gesture.
                    break;
                }
                handled = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int x = (int) event.getX();
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // lastX is updated on every move, even before dragging starts, so movement
                    // inside the slop is never applied.
                    int distance = x - lastX;
                    if (leftThumb.isPressed()) {
                        // Example: left 100, right thumb 200, thumbWidth 6, minWidth 50, distance
                        // 60. Since 210 > 194, distance becomes 44 and the left thumb stops at
                        // 144, exactly 50 short of getRightX.
                        if (leftThumb.getX() + distance + minWidth > rightThumb.getX() - thumbWidth) {
                            distance = (int) (rightThumb.getX() - thumbWidth - minWidth - leftThumb.getX());
                        }
                        // Keeps the parent from intercepting the rest of the gesture while a thumb
                        // is dragged; the up or cancel handler lifts this.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveLeftThumb(distance);
                        invalidate();
                        handled = true;
                    } else if (rightThumb.isPressed()) {
                        // Mirror of the left rule: the right thumb may not bring getRightX closer
                        // than minWidth to getLeftX.
                        if (rightThumb.getX() + distance < minWidth + thumbWidth + leftThumb.getX()) {
                            distance = (int) (minWidth + thumbWidth + leftThumb.getX() - rightThumb.getX());
                        }
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveRightThumb(distance);
                        invalidate();
                        handled = true;
                    } else if (progressThumb.isPressed()) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Progress thumb X is bounded by the left thumb's right edge and the right
                        // thumb's X.
                        if (progressThumb.getX() + distance < thumbWidth + leftThumb.getX()) {
                            progressThumb.setX(leftThumb.getX() + thumbWidth);
                        } else if (progressThumb.getX() + distance > rightThumb.getX()) {
                            progressThumb.setX(rightThumb.getX());
                        } else {
                            progressThumb.setX(progressThumb.getX() + distance);
                        }
                        invalidate();
                        if (listener != null) {
                            listener.onProgressDragged((int) progressThumb.getX() - thumbWidth);
                        }
                        handled = true;
                    }
                }
                lastX = x;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                dragging = false;
                lastX = 0;
                downX = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Only edge thumb releases call onRangeChanged, so listeners see one range update
                // per drag rather than one per move.
                if (leftThumb.isPressed()) {
                    releaseLeftThumb();
                    invalidate();
                } else if (rightThumb.isPressed()) {
                    releaseRightThumb();
                    invalidate();
                } else if (progressThumb.isPressed()) {
                    releaseProgressThumb();
                    invalidate();
                } else {
                    break;
                }
                handled = true;
                break;
            }
        }
        return handled;
    }

    public void setLeftThumbDrawable(Drawable leftThumbDrawable) {
        leftThumb.setDrawable(leftThumbDrawable);
    }

    /**
     * Sets the X directly, with no clamping against the view bounds, the other thumb or minWidth.
     */
    public void setLeftX(int leftX) {
        leftThumb.setX(leftX);
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.linePaint.setColor(lineColor);
    }

    public void setLineSize(float lineSize) {
        this.lineHeight = lineSize;
    }

    public void setMaskColor(int maskColor) {
        this.maskPaint.setColor(maskColor);
    }

    /**
     * Affects only later drags; current thumb positions are not adjusted to satisfy it.
     */
    public void setMinWidth(int minFrameWidth) {
        this.minWidth = minFrameWidth;
    }

    /**
     * -1 hides the thumb, and 0 to 1 maps onto the drag range. With left 0, thumbWidth 6 and
     * getRightX 288, 0.5 gives 0+6+0.5*288 = 150, 0 gives 6 (the drag minimum) and 1 gives 294
     * (the right thumb's X).
     */
    public void setProgress(float progress) {
        if (progress == -1) {
            progressThumb.setVisibility(GONE);
        } else {
            progressThumb.setX(getLeftX() + thumbWidth + progress * (getRightX() - getLeftX()));
            progressThumb.setVisibility(VISIBLE);
        }
    }

    public void setRangeChangeListener(RangeChangeListener rangeChangeListener) {
        this.listener = rangeChangeListener;
    }

    public void setRightThumbDrawable(Drawable rightThumbDrawable) {
        rightThumb.setDrawable(rightThumbDrawable);
    }

    public void setRightX(int rightX) {
        rightThumb.setX(rightX + thumbWidth);
        invalidate();
    }

    /**
     * The new width reaches the thumbs only at their next measure, and existing thumb X positions
     * are not shifted.
     */
    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
        leftThumb.setWidth(thumbWidth);
        rightThumb.setWidth(thumbWidth);
    }
}
