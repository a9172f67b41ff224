/*
 * Draws letter section headers for a list whose items implement StudentBar.Indexable. Adapter
 * positions are used directly as indexes into the items list given to the constructor.
 * getItemOffsets reserves a 25dp gap above an item whose initial differs from the previous item's,
 * and 1px otherwise. onDraw fills those gaps with a header bar and its initial, or with a thin
 * separator. onDrawOver paints a pinned header for the first visible item, which is pushed upward
 * as the next section's header reaches it.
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

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private int sectionHeight;
    private int textSize;

    private int sectionLeftInset;
    private int sectionRightInset;

    private int sectionBgColor = Color.parseColor("#FFE0E0E0");
    private int sectionTextColor = Color.parseColor("#FF999999");

    private Paint paint = new Paint();
    private List<?> items;
    private Rect textBounds = new Rect();

    /**
     * Sizes are converted from dp and sp to pixels once, using the display metrics at
     * construction.
     */
    public SectionItemDecoration(Context context, List<?> items) {
        sectionHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25,
                context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        sectionLeftInset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 76,
                context.getResources().getDisplayMetrics());
        sectionRightInset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());

        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        this.items = items;
    }

    /**
     * Returns the initial of the following item (position + 1), which onDrawOver uses to detect an
     * approaching section.
     */
    private String getInitialAt(int position) {
        return getInitialOf(position + 1);
    }

    /**
     * Gives null for out-of-range positions and for items that are not Indexable; so for position
     * 0 the previous initial is null and the first item gets a header whenever its initial is
     * non-empty.
     */
    private String getInitialOf(int position) {
        if (position >= 0 && position < items.size()) {
            Object object = items.get(position);
            if (object instanceof StudentBar.Indexable) {
                StudentBar.Indexable indexable = (StudentBar.Indexable) object;
                return indexable.getInitial();
            }
        }
        return null;
    }

    private String getPreviousInitial(int position) {
        return getInitialOf(position - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        if (position < 0 || position >= items.size()) {
            return;
        }

        String prev = getPreviousInitial(position);
        String current = getInitialOf(position);

        // Example: initials A, A, B give a header gap at position 0, 1px at position 1 and a
        // header gap at position 2.
        if (!TextUtils.isEmpty(current) && !TextUtils.equals(prev, current)) {
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            outRect.set(0, 1, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // The loop ends with return at the first child whose adapter position is outside items, so
        // children after it get no header or separator in this pass.
        final int childCount = parent.getLayoutManager().getItemCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getLayoutManager().getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= items.size()) {
                return;
            }

            String prev = getPreviousInitial(position);
            String current = getInitialOf(position);
            if (!TextUtils.isEmpty(current) && !TextUtils.equals(prev, current)) {

                paint.setColor(sectionBgColor);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar fills the sectionHeight gap reserved above the child, measured from
                // above its top margin.
                c.drawRect(left, child.getTop() - params.topMargin - sectionHeight, right, child.getTop() - params.topMargin, paint);


                paint.setColor(sectionTextColor);
                paint.getTextBounds(current, 0, current.length(), textBounds);
                // Baseline sits (sectionHeight/2 - textHeight/2) above the child's top; with a
                // 75px section and 30px text that is 37 - 15 = 22px, centring the text in the bar.
                c.drawText(current, child.getPaddingLeft(), child.getTop() - params.topMargin - (sectionHeight / 2 - textBounds.height() / 2), paint);
            } else {
                // Separator in the 1px gap: a full-width line in the layout background colour,
                // then a line in sectionBgColor inset 76dp from the left and 24dp from the right.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.layout_background));
                c.drawRect(left, child.getTop() - params.topMargin - 1, right, child.getTop() - params.topMargin, paint);


                paint.setColor(sectionBgColor);
                c.drawRect(left + sectionLeftInset, child.getTop() - params.topMargin - 1, right - sectionRightInset, child.getTop() - params.topMargin, paint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Requires a LinearLayoutManager; another manager type would fail this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition < 0 || firstPosition >= items.size()) {
            return;
        }

        // The holder for the first visible position supplies the geometry for positioning the
        // pinned header.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstPosition);
        View child = holder.itemView;

        String current = getInitialOf(firstPosition);
        String next = getInitialAt(firstPosition);
        if (current == null) {
            return;
        }

        boolean translate = false;

        // Push-up case: the next item starts a new section and the first visible item's bottom is
        // closer than sectionHeight to the top. Example: sectionHeight 75, top -40, height 100
        // gives a bottom of 60, so the canvas shifts by -15 and the pinned header slides up 15px.
        if (!TextUtils.isEmpty(current) && !TextUtils.isEmpty(next) && !TextUtils.equals(next, current)
                && (child.getHeight() + child.getTop()) < sectionHeight) {
            translate = true;

            c.save();
            c.translate(0, child.getHeight() + child.getTop() - sectionHeight);
        }

        paint.setColor(sectionBgColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + sectionHeight, paint);

        paint.setColor(sectionTextColor);
        paint.getTextBounds(current, 0, current.length(), textBounds);

        // Same centring formula as onDraw, measured from the list's top padding, so the initial
        // sits in the middle of the pinned bar.
        c.drawText(current,
                child.getPaddingLeft(),
                parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2), paint);

        // Restores only when the canvas was saved, keeping save and restore balanced.
        if (translate) {
            c.restore();
        }
    }
}
