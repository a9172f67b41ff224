/*
 * Vertical index strip of A to Z plus # that lays the letters out in equal rows and turns touches
 * into jumps within a list. A touch maps to a row, and that row's letter goes to the index
 * listener. The default listener set in init shows the letter in an optional indicator TextView
 * and scrolls the LinearLayoutManager to the first Indexable item with that initial. Scrolling
 * needs both setItems and setLayoutManager; without them only the indicator updates.
 */
package com.welrinix.vanthinkteacher.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.vanthinkteacher.R;
import java.util.Arrays;
import java.util.List;

public class StudentBar extends View {

    /**
     * findPositionOf compares this value with the index letters by exact string equality, so a
     * letter in another case never matches.
     */
    public interface Indexable {
        String getInitial();
    }

    /**
     * onIndexPressed fires on each DOWN and MOVE, so one gesture can report the same position many
     * times; onIndexReleased fires for every other action.
     */
    public interface OnIndexPressedListener {
        void onIndexPressed(int position, String initial);

        void onIndexReleased();
    }

    /**
     * init wraps this array in a list, so a row's index is the same as the letter's index here.
     */
    public static String[] INDEX_LETTERS =
            new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
                    "J", "K", "L",
                    "M", "N", "O", "P", "Q",
                    "R", "S", "T", "U", "V",
                    "W", "X", "Y", "Z", "#"};//indexes

    private int normalColor = 0xff999999;
    private int selectedColor = 0xff3f51b5;

    private Paint paint;
    private int width;
    private int itemHeight;
    private List<String> initials;
    private Rect textBounds;
    private TextView indicatorView;
    private List<?> items;

    private LinearLayoutManager layoutManager;
    private OnIndexPressedListener indexListener;

    public StudentBar(Context context) {
        this(context, null);
    }

    public StudentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public StudentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public List<?> getItems() {
        return items;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int initialTop = getPaddingTop();
        textBounds.setEmpty();
        for (String initial : initials) {
            paint.getTextBounds(initial, 0, initial.length(), textBounds);

            Paint.FontMetrics metrics = paint.getFontMetrics();

            // Offset from a row's top to the baseline that centres the font box: with itemHeight
            // 40, top -30 and bottom 8, fraction is (40 - 8 + 30) / 2 = 31.
            float fraction = (itemHeight - metrics.bottom - metrics.top) / 2;

            // The row comes from indexOf, which works because each letter appears once; x centres
            // each letter's measured width within the view width.
            canvas.drawText(initial, width / 2 - textBounds.width() / 2,
                    initialTop + itemHeight * initials.indexOf(initial) + (int) fraction, paint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        textBounds.setEmpty();
        int measureWidth = 0;
        int measureHeight = 0;

        for (String initial : initials) {
            paint.getTextBounds(initial, 0, initial.length(), textBounds);
            measureWidth = Math.max(textBounds.width(), measureWidth);
            // The natural row height is the widest letter's width, and the line after this loop
            // multiplies it by the letter count.
            measureHeight = Math.max(textBounds.width(), measureHeight);
        }

        measureHeight *= initials.size();

        // UNSPECIFIED keeps the natural size, EXACTLY takes the parent's size, and AT_MOST caps
        // the natural size at the limit.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measureWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                measureWidth = Math.min(measureWidth, widthSize);
                break;
        }


        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measureHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                measureHeight = Math.min(measureHeight, heightSize);
                break;
        }

        setMeasuredDimension(measureWidth + getPaddingLeft() + getPaddingRight(), measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // Rows split the padded height with integer division; with h 540 and no padding, each of
        // 27 rows is 20px.
        itemHeight = (h - getPaddingTop() - getPaddingBottom()) / initials.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                paint.setColor(selectedColor);
                // The row is clamped to the first or last letter, so dragging past either end
                // still selects A or #; with itemHeight 20 and no padding, y 95 gives row 4, E.
                int position = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                if (position < 0) {
                    position = 0;
                } else if (position >= initials.size()) {
                    position = initials.size() - 1;
                }
                if (indexListener != null) {
                    indexListener.onIndexPressed(position, initials.get(position));
                }
                break;

            default:
                paint.setColor(normalColor);
                if (indexListener != null) {
                    indexListener.onIndexReleased();
                }
        }
        // Always consumes the event, so the bar keeps getting MOVE and UP after DOWN.
        return true;
    }

    /**
     * 和此indexBar关联的list。list里面为Indexable的数据可以按首字母定位
     */
    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setOnIndexPressedListener(OnIndexPressedListener indexListener) {
        this.indexListener = indexListener;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 默认字体大小16sp
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        initials = Arrays.asList(INDEX_LETTERS);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.StudentBar, defStyleAttr, 0);
        // The defaults match the field initialisers.
        normalColor = typedArray.getColor(R.styleable.StudentBar_normalColor, 0xff999999);
        selectedColor = typedArray.getColor(R.styleable.StudentBar_selectedColor, 0xff3f51b5);
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(normalColor);
        textBounds = new Rect();
        // Default listener; setOnIndexPressedListener replaces it, and the indicator and scrolling
        // behaviour go with it.
        setOnIndexPressedListener(new OnIndexPressedListener() {
            @Override
            public void onIndexPressed(int position, String initial) {
                if (indicatorView != null) {
                    indicatorView.setVisibility(VISIBLE);
                    indicatorView.setText(initial);
                }
                if (layoutManager != null) {
                    int target = findPositionOf(initial);
                    if (target != -1) {
                        // Offset 0 places the matched item's top at the top of the list.
                        layoutManager.scrollToPositionWithOffset(target, 0);
                    }
                }
            }

            @Override
            public void onIndexReleased() {
                if (indicatorView != null) {
                    indicatorView.setVisibility(GONE);
                }
            }
        });
    }

    public StudentBar setIndicatorView(TextView textView) {
        this.indicatorView = textView;
        return this;
    }

    /**
     * Linear scan that returns the first matching item, or -1 when there are no items, the letter
     * is empty, or nothing matches.
     */
    private int findPositionOf(String initial) {
        if (items == null || items.isEmpty() || TextUtils.isEmpty(initial))
            return -1;

        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof Indexable) {
                if (TextUtils.equals(((Indexable) item).getInitial(), initial)) {
                    return i;
                }
            }
        }
        return -1;
    }

}
