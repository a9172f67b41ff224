/*
 * Draws a horizontal divider under each visible RecyclerView row except the row bound to the last
 * adapter item, using the theme's listDivider drawable. getItemOffsets reserves a bottom gap the
 * height of the drawable's intrinsic height for every item. onDraw then paints the drawable into
 * that gap, spanning the parent's width minus its left and right padding.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    protected Drawable divider;

    public DividerItemDecoration2(Context context) {
        // Resolves android:listDivider from the context's theme; index 0 is the only entry in
        // ATTRS, and the array is recycled once the drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the parent's content width, inside its horizontal padding, not the
        // child's own width.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Skips the child that holds the last adapter item.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts just below the child's bottom margin, so the drawable lands in the space
            // getItemOffsets reserved under that child.
            int top = child.getBottom() + params.bottomMargin;
            // The divider is drawn at the drawable's intrinsic height, matching the gap
            // reserved below each item.
            int bottom = top + getDividerHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    private int getDividerHeight() {
        return divider.getIntrinsicHeight();
    }
}
