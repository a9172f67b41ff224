/*
 * Stacks three children vertically: a top pane, a middle handle, and a bottom pane whose top edge
 * is splitHeight. The first measure sets splitHeight. With a ScrollView on top it comes from
 * splitRatio of the available height; otherwise it is the top's natural height plus the handle's.
 * The bottom always gets the rest. Dragging the handle, or a child of it with id dragger, moves
 * splitHeight within bounds and requests a new layout. The children are bound after inflation, or
 * lazily on first measure.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.welrinix.lib.game.R;

public class SplitView extends ViewGroup implements View.OnTouchListener {

    private float splitRatio;
    private int minSplitTop;
    private int minSplitBottom;

    private View topView;
    private View middleView;
    private View bottomView;

    private int lastTouchY = 0;
    /**
     * Zero means not yet set. Once set, later measures keep it, so a drag position survives
     * relayouts.
     */
    private int splitHeight;
    private int touchSlop;

    public SplitView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Layout depends on exactly three children in top, handle, bottom order.
        if (getChildCount() != 3) {
            throw new RuntimeException("give 3 views");
        }

        if (topView == null) {
            bindViews();
        }

        // Despite its name, this is the full height offered by the parent.
        int minSplitHeight = MeasureSpec.getSize(heightMeasureSpec);

        boolean scrollViewShow = topView instanceof ScrollView;

        if (scrollViewShow) {
            if (splitHeight == 0) {
                // With 1000 px available and the default ratio 0.382, the split starts at 382.
                splitHeight = (int) (minSplitHeight * splitRatio);
            }
            measureChild(topView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(splitHeight, MeasureSpec.EXACTLY));
            measureChild(middleView, widthMeasureSpec, heightMeasureSpec);
        } else {
            // AT_MOST lets the top pane take its content height, up to the full height.
            measureChild(topView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(minSplitHeight, MeasureSpec.AT_MOST));
            measureChild(middleView, widthMeasureSpec, heightMeasureSpec);

            if (splitHeight == 0) {
                splitHeight = topView.getMeasuredHeight() + middleView.getMeasuredHeight();
            }
        }

        // getMeasuredHeight is valid here because super.onMeasure has already set this view's
        // size.
        measureChild(bottomView, widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - splitHeight, MeasureSpec.EXACTLY));

        if (minSplitBottom == 0 && !scrollViewShow) {
            // Without a configured minimum, the bottom pane's first measured height becomes the
            // lowest it can be dragged to.
            minSplitBottom = bottomView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        topView.layout(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight());
        // The handle ends exactly at splitHeight and the bottom pane starts there.
        middleView.layout(0, splitHeight - middleView.getMeasuredHeight(), middleView.getMeasuredWidth(), splitHeight);
        bottomView.layout(0, splitHeight, bottomView.getMeasuredWidth(), splitHeight + bottomView.getMeasuredHeight());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // getY is local to the dragger, which moves with each relayout, so this is the
                // finger's distance from where it grabbed the dragger.
                int offsetY = (int) (event.getY() - lastTouchY);
                if (Math.abs(offsetY) > touchSlop) {
                    if (offsetY > 0) {
                        // Subtracting the slop starts the movement from the slop edge. With an
                        // offset of 20 and a slop of 8, the split moves by 12.
                        splitHeight += offsetY - touchSlop;
                    } else {
                        splitHeight += offsetY + touchSlop;
                    }

                    // The lower bound is the larger of minSplitTop and the handle height; the
                    // upper bound is the smaller of the full height and the height minus
                    // minSplitBottom.
                    if (splitHeight < minSplitTop || splitHeight < middleView.getHeight()) {
                        splitHeight = Math.max(minSplitTop, middleView.getHeight());
                    } else if (splitHeight > getHeight() || splitHeight > getHeight() - minSplitBottom) {
                        splitHeight = Math.min(getHeight(), getHeight() - minSplitBottom);
                    }

                    requestLayout();
                }
                break;
            default:
                // Returning true for DOWN is what lets MOVE events arrive; UP and other actions
                // are left unconsumed.
                return false;
        }
        return true;
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.SplitView);

        // The default ratio is 0.382 when the attribute is absent.
        splitRatio = a.getFloat(R.styleable.SplitView_splitRatio, 0.382f);
        minSplitTop = a.getDimensionPixelSize(R.styleable.SplitView_minSplitTop, 0);
        minSplitBottom = a.getDimensionPixelSize(R.styleable.SplitView_minSplitBottom, 0);

        a.recycle();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This may run twice, from onFinishInflate and onMeasure, and each run replaces the touch
     * listener.
     */
    protected void bindViews() {
        topView = getChildAt(0);
        middleView = getChildAt(1);
        bottomView = getChildAt(2);

        View dragger = middleView.findViewById(R.id.dragger);
        if (dragger == null) {
            dragger = middleView;
        }
        dragger.setOnTouchListener(this);
    }
}
