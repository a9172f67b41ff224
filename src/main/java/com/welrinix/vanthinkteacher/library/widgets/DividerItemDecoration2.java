/*
 * Draws the theme's list divider below each item except the last. Every item gets getDividerHeight
 * pixels of bottom spacing, 1 by default. Subclasses can override getDividerHeight to change both
 * the spacing and the drawn height.
 */
package com.welrinix.vanthinkteacher.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    protected Drawable divider;

    public DividerItemDecoration2(Context context) {
        // Reads android:listDivider from the context's theme; recycle returns the TypedArray once
        // the drawable is taken.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Spacing is reserved under every item, the last one included; only drawing skips the last
        // item.
        outRect.set(0, 0, 0, getDividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Skips the child that holds the last adapter item.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Example: with 10 items, the child at adapter position 9 is skipped, so nothing is
            // drawn after the final row.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and fills exactly the gap
            // reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + getDividerHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public int getDividerHeight() {
        return 1;
    }
}
