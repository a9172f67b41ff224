/*
 * Sets each item's bottom offset to a fixed pixel gap computed once from density, zeroing it for
 * the last position.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a blank gap of 10dp below every item of a vertical list except the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context) {
        // Converts dp to px with rounding: density 2.75 gives 27.5 + 0.5 = 28 px.
        space = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only the bottom is set, so items get no side or top gap.
        outRect.set(0, 0, 0, position == count - 1 ? 0 : space);
    }
}
