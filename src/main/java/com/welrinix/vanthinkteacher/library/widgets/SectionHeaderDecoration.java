/*
 * Groups a RecyclerView list under letter headers taken from items that implement
 * StudentBar.Indexable. An item gets a header-height gap above it when its initial is non-empty
 * and differs from the previous item's, and a one-pixel gap otherwise. onDraw fills those gaps
 * with a header band or an inset divider, and onDrawOver pins the first visible item's header at
 * the top. Adapter positions index straight into items, so it must match the adapter's data in
 * order.
 */
package com.welrinix.vanthinkteacher.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;

import java.util.List;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int dividerColor = Color.parseColor("#ebedf0");
    private int headerTextColor = Color.parseColor("#FF999999");
    private int headerHeight;
    private int headerTextSize;
    private List<?> items;
    private Rect textBounds;

    private int dividerLeftMargin;
    private int dividerRightMargin;

    public SectionHeaderDecoration(Context context, List<?> items) {

        // Sizes are converted to pixels once here: a 25dp header, 14sp text, and a divider inset
        // 76dp from the left and 24dp from the right.
        this.headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        this.headerTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        this.dividerLeftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76, context.getResources().getDisplayMetrics());
        this.dividerRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setTextSize(headerTextSize);
        paint.setAntiAlias(true);

        textBounds = new Rect();
        this.items = items;
    }

    private String getNextInitial(int position) {
        return getInitialAt(position + 1);
    }

    /**
     * Returns null for out-of-range positions and for items that are not Indexable, so the first
     * item and non-indexed neighbours count as having no initial.
     */
    private String getInitialAt(int position) {
        if (position < 0 || position >= this.items.size())
            return null;
        Object item = this.items.get(position);
        if (item instanceof StudentBar.Indexable) {
            return ((StudentBar.Indexable) item).getInitial();
        }
        return null;
    }

    private String getPreviousInitial(int position) {
        return getInitialAt(position - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition >= 0 && adapterPosition < this.items.size()) {
            String prevInitial = getPreviousInitial(adapterPosition);
            String initial = getInitialAt(adapterPosition);
            // Example: initials A, A, B give a header above positions 0 and 2 and a one-pixel gap
            // above position 1; position 0 gets a header because its previous initial is null.
            if (!TextUtils.isEmpty(initial) && !TextUtils.equals(prevInitial, initial)) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                outRect.set(0, 1, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getLayoutManager().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getLayoutManager().getChildAt(i);
            //adapterPosition 为 itemView的数据List的索引
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition >= 0 && adapterPosition < this.items.size()) {
                String prevInitial = getPreviousInitial(adapterPosition);
                String initial = getInitialAt(adapterPosition);
                if (!TextUtils.isEmpty(initial) && !TextUtils.equals(prevInitial, initial)) {
                    paint.setColor(dividerColor);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The band fills the headerHeight gap reserved by getItemOffsets, ending at
                    // the child's top minus its top margin.
                    c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
                    paint.setColor(headerTextColor);
                    paint.getTextBounds(initial, 0, initial.length(), textBounds);
                    // The baseline sits headerHeight/2 - textHeight/2 above the band's bottom,
                    // which roughly centres the letter; x reuses the child's left padding to line
                    // up with its content.
                    c.drawText(initial, child.getPaddingLeft(), child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
                } else {
                    // In the one-pixel gap a full-width background-colored line is drawn first,
                    // then the divider color over it, inset by both margins, so the inset ends
                    // show the background.
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.layout_background));
                    c.drawRect(left, child.getTop() - params.topMargin - 1, right, child.getTop() - params.topMargin, paint);
                    paint.setColor(dividerColor);
                    c.drawRect(left + dividerLeftMargin, child.getTop() - params.topMargin - 1, right - dividerRightMargin, child.getTop() - params.topMargin, paint);
                }
            } else {
                // Stops at the first child without a valid adapter position, such as -1, and skips
                // the remaining children.
                break;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The cast needs a LinearLayoutManager; any other layout manager throws here.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position >= 0 && position < this.items.size()) {
            View view = parent.findViewHolderForLayoutPosition(position).itemView;
            String initial = getInitialAt(position);
            String nextInitial = getNextInitial(position);

            // Only a null initial skips the sticky header; an empty initial still paints the band.
            if (initial == null) {
                return;
            }

            boolean restore = false;
            if (!TextUtils.isEmpty(initial) && !TextUtils.isEmpty(nextInitial) && !TextUtils.equals(nextInitial, initial) && view.getHeight() + view.getTop() < headerHeight) {
                // 解决第一个item上拉推出屏幕时，出现错误的分组头部
                c.save();
                restore = true;
                // Example: with headerHeight 25, view top -10 and height 30, the bottom is at 20,
                // so the canvas shifts up by 5 and the pinned header slides off as the next
                // section arrives.
                c.translate(0, view.getHeight() + view.getTop() - headerHeight);
            }
            paint.setColor(dividerColor);
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), (parent.getRight() - parent.getPaddingRight()), parent.getPaddingTop() + headerHeight, paint);
            paint.setColor(headerTextColor);
            paint.getTextBounds(initial, 0, initial.length(), textBounds);
            c.drawText(initial, view.getPaddingLeft(), parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
            if (restore) {
                c.restore();
            }
        }
    }
}
