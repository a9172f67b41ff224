/*
 * Lays out children in a grid of rowNum equal-width columns, filling row by row in child order.
 * onMeasure measures each child against the computed column width and records in rowHeights the
 * top offset of each row, where a row's height is its tallest child plus the vertical gap.
 * onLayout then reads those offsets, so it depends on the values left by the latest measure pass.
 * Gaps and column count come from XML attributes, with 3dp and 1 as defaults, and setRowNum
 * changes the count and requests a new layout.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welrinix.lib.game.R;

import java.util.ArrayList;
import java.util.List;

public class CustomGridLayout extends ViewGroup {

    /**
     * 同一行内元素之间的间距
     */
    private int rowSpace;
    /**
     * 行与行之间的间距
     */
    private int columnSpace;
    /**
     * 一行有几个元素
     */
    private int rowNum;

    /**
     * 保存每一行的起始高度
     */
    private List<Integer> rowHeights = new ArrayList<>();

    /**
     * 每个Item的宽度
     */
    private int itemWidth;

    public CustomGridLayout(Context context) {
        this(context, null);
    }

    public CustomGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CustomGridLayout);

        // columnSpace is the vertical gap between rows and rowSpace the horizontal gap between
        // items in a row; both default to 3dp when not set in XML.
        columnSpace = (int) t.getDimension(R.styleable.CustomGridLayout_columnSpace, dpToPx(3));
        rowSpace = (int) t.getDimension(R.styleable.CustomGridLayout_rowSpace, dpToPx(3));
        rowNum = t.getInt(R.styleable.CustomGridLayout_rowNum, 1);

        t.recycle();
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Rebuilt on every measure: entry k is the top offset of row k relative to the top
        // padding, and the last entry is the bottom of the last row plus one trailing gap.
        rowHeights.clear();
        // 第一行从0开始
        rowHeights.add(0);

        int correctWidth = MeasureSpec.getSize(widthMeasureSpec)
                - this.getPaddingLeft() - this.getPaddingRight();

        int correctHeight = MeasureSpec.getSize(heightMeasureSpec)
                - this.getPaddingTop() - this.getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childWidthSpec;
        int childHeightSpec;
        int heightUsed = rowHeights.get(0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            int childWidth = child.getLayoutParams().width;
            // Width left after padding and the rowNum - 1 gaps, split evenly; for example 300px
            // with rowNum 3 and rowSpace 6 gives (300 - 12) / 3 = 96. Integer division drops any
            // remainder.
            itemWidth = (correctWidth - (rowNum - 1) * rowSpace) / rowNum;
            if (childWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth,
                        widthMode == MeasureSpec.UNSPECIFIED
                                ? MeasureSpec.UNSPECIFIED
                                : MeasureSpec.AT_MOST);
            } else if (childWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth,
                        widthMode == MeasureSpec.UNSPECIFIED
                                ? MeasureSpec.UNSPECIFIED
                                : MeasureSpec.EXACTLY);
            } else {
                // A fixed width larger than one column is clamped to itemWidth.
                childWidth = childWidth < itemWidth ? childWidth : itemWidth;
                childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            }

            int childHeight = child.getLayoutParams().height;
            // Heights are not split per row: wrap and match children are offered the full inner
            // height.
            if (childHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(correctHeight,
                        heightMode == MeasureSpec.UNSPECIFIED
                                ? MeasureSpec.UNSPECIFIED
                                : MeasureSpec.AT_MOST);
            } else if (childHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(correctHeight,
                        heightMode == MeasureSpec.UNSPECIFIED
                                ? MeasureSpec.UNSPECIFIED
                                : MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            }

            child.measure(childWidthSpec, childHeightSpec);
            childHeight = child.getMeasuredHeight();
            // The first child of a row opens a new entry from the previous row's bottom; later
            // children only raise that entry if they are taller. Example with rowNum 2,
            // columnSpace 8 and child heights 40, 50, 40: [0] becomes [0, 48], then [0, 58], then
            // [0, 58, 106].
            if (i % rowNum == 0) {
                heightUsed = rowHeights.get(rowHeights.size() - 1);
                rowHeights.add(heightUsed + childHeight + columnSpace);
            } else {
                int rowHeight = heightUsed + childHeight + columnSpace;
                int lastRowHeight = rowHeights.get(rowHeights.size() - 1);
                if (lastRowHeight < rowHeight) {
                    rowHeights.set(rowHeights.size() - 1, rowHeight);
                }
            }
        }
        // Drops the trailing columnSpace (none when there is no row) and adds vertical padding. With
        // the example above: 106 - 8 = 98, plus padding, reported as EXACTLY.
        int allHeight = rowHeights.get(rowHeights.size() - 1)
                - (getChildCount() > 0 ? columnSpace : 0) + this.getPaddingTop() + this.getPaddingBottom();
        int setHeightMeasureSpec = MeasureSpec.makeMeasureSpec(allHeight, MeasureSpec.EXACTLY);

        this.setMeasuredDimension(widthMeasureSpec, setHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentLine = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // i能被rowNum整除时开始新的一行
            if (i % rowNum == 0) {
                currentLine++;
            }
            // Column index; rows are filled left to right and children are top-aligned within
            // their row.
            int cl = i % rowNum;

            // Steps by a full column plus gap regardless of the child's own width, e.g. column 2
            // with itemWidth 96 and rowSpace 6 starts 204px after the left padding.
            int left = this.getPaddingLeft() + cl * (rowSpace + itemWidth);

            int top = this.getPaddingTop() + rowHeights.get(currentLine);

            int right = left + child.getMeasuredWidth();

            int bottom = top + child.getMeasuredHeight();

            child.layout(left, top, right, bottom);
        }
    }

    /**
     * Dp convert to Px
     */
    private int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
