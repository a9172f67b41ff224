/*
 * Record button drawn as a rounded square whose size and corner radius follow a scale factor. A
 * 500 ms animation runs from 1 to 0.1 on a press while unselected, and back to 1 on a press while
 * selected. The view handles its own touches: it calls the stored click listener on each accepted
 * release and flips its selected state when the animation ends. An interceptor can mark the button
 * busy, and it is told about presses on a disabled button.
 */
package com.welrinix.lib.media.video.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welrinix.lib.media.R;

public class RecordView extends View {
    private Paint paint;
    private RectF bounds;
    private float scale = 1f;
    private ValueAnimator animator;
    private OnClickListener clickListener;
    private RecordInterceptor interceptor;
    private SelectChangeListener selectChangeListener;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.media_record_color));
        bounds = new RectF();
    }


    public void startAnimation() {
        // The direction depends on the state before the press: unselected animates 1 to 0.1,
        // selected animates 0.1 to 1.
        animator = ValueAnimator.ofFloat(isSelected()? new float[]{0.1f, 1f} : new float[]{1f, 0.1f});
        animator.addUpdateListener(this::updateScale);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Selection flips only after the animation finishes, so the listener receives the
                // new state.
                setSelected(!isSelected());
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(isSelected());
                }
            }
        });
        animator.start();
    }

    private void updateScale(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200 px wide view at scale 1: radius 100 and offset 50+50 = 100, which draws a 200
        // px circle. At scale 0.1: radius 10 and offset 5+50 = 55, which draws a 110 px square
        // with small corners.
        float radius = scale * getWidth() / 2;
        int offset = (int) (scale * getWidth() / 4) + getWidth() / 4;
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        bounds.left = centerX - offset;
        bounds.right = centerX + offset;
        bounds.top = centerY - offset;
        bounds.bottom = centerY + offset;

        canvas.drawRoundRect(bounds, radius, radius, paint);

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release counts, and returning true for every event keeps the gesture coming to
        // this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isEnabled()) {
                if (interceptor != null) {
                    interceptor.onBlocked();
                }
                return true;
            }
            // Presses during the animation, or while the interceptor reports busy, are dropped
            // without a callback.
            if (!isBusy()) {
                startAnimation();
                if (null != clickListener) {
                    clickListener.onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * Sets the end state at once without animation, as CameraFragment does when recording stops
     * from outside the button.
     */
    public void setSelectedStatus(boolean status) {
        setSelected(status);
        scale = status ? 0.1f : 1f;
        invalidate();
    }

    /**
     * The listener is stored here and not handed to View, so only onTouchEvent calls it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    private boolean isBusy() {
        return (null != animator && animator.isRunning()) ||
                (interceptor != null && interceptor.isRecording());
    }

    public void setInterceptor(RecordInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public interface RecordInterceptor {
        boolean isRecording();

        void onBlocked();
    }

    public interface SelectChangeListener {
        void onSelectChanged(boolean select);
    }
}
