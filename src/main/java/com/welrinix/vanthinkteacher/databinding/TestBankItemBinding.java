/*
 * Binds one test-bank entry in a chapter list. The name goes into tvContent and the hint into
 * titleText, which is hidden when the hint is empty. Two connector views, viewLine for the head
 * and viewDivider for the tail, take their visibility and color from integer line codes. A code of
 * 0 hides the line, 2 shows it in the yellow theme color, and any other value shows it in dark
 * grey. setTestBank sets bit 0x1, invalidateAll sets 0x2, and executeBindings recomputes every
 * view when either bit is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean;
import com.welrinix.vanthinkteacher.R;

public class TestBankItemBinding extends TestBankSegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The logo (slot 5) and right arrow (slot 6) are found by id; the root and the four bound
        // views fill slots 0 to 4 of the seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public TestBankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private TestBankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in the order 4, 5, 2, 1, 3, 6 rather than slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (View) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
        );
        this.titleText.setTag(null);
        this.viewDivider.setTag(null);
        this.viewLine.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set, but executeBindings masks with 0x3, so every view is
            // still rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the binding variable id of the test bank
        if (34 == variableId) {
            setTestBank((Ai2ChapterDetailBean.Segment.TestBank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestBank(@Nullable Ai2ChapterDetailBean.Segment.TestBank testBank) {
        // Stores the entry and sets 0x1; nothing visible changes until executeBindings runs.
        this.testBank = testBank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a concurrent setTestBank leaves its bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        Ai2ChapterDetailBean.Segment.TestBank testBank = this.testBank;
        String testBankHint = null;
        String testBankName = null;
        int titleTextVisibility = 0;
        int viewDividerVisibility = 0;
        int viewDividerColor = 0;
        int viewLineVisibility = 0;
        int viewLineColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int testBankHeadLine = 0;
            int testBankTailLine = 0;
            // With a null entry the hint and name stay null and both codes stay 0. The title and
            // both lines are then GONE, and both colors fall to dark grey.
            if (testBank != null) {
                // read testBank.hint
                testBankHint = testBank.getHint();
                // read testBank.headLine
                testBankHeadLine = testBank.getHeadLine();
                // read testBank.name
                testBankName = testBank.getName();
                // read testBank.tailLine
                testBankTailLine = testBank.getTailLine();
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides titleText.
            boolean hintEmpty = TextUtils.isEmpty(testBankHint);
            boolean headLineHighlighted = testBankHeadLine == 2;
            boolean headLineHidden = testBankHeadLine == 0;
            boolean tailLineHidden = testBankTailLine == 0;
            boolean tailLineHighlighted = testBankTailLine == 2;

            // These branch bits go only into the local copy, and no later check in this method
            // reads them.
            dirtyFlags |= hintEmpty ? 0x80L : 0x40L;
            dirtyFlags |= headLineHighlighted ? 0x800L : 0x400L;
            dirtyFlags |= headLineHidden ? 0x20L : 0x10L;
            dirtyFlags |= tailLineHidden ? 0x200L : 0x100L;
            dirtyFlags |= tailLineHighlighted ? 0x8L : 0x4L;

            titleTextVisibility = hintEmpty ? View.GONE : View.VISIBLE;
            // Example: headLine 2 gives a visible yellow line, 1 gives a visible dark grey one,
            // and 0 gives GONE with dark grey still computed.
            viewLineColor = headLineHighlighted ? getColorFromResource(viewLine, R.color.themeYellowColor)
                    : getColorFromResource(viewLine, R.color.themeDarkGreyColor);
            viewLineVisibility = headLineHidden ? View.GONE : View.VISIBLE;
            viewDividerVisibility = tailLineHidden ? View.GONE : View.VISIBLE;
            // The tail code works the same way on viewDivider: 2 gives yellow, 0 hides it, and any
            // other value gives dark grey.
            viewDividerColor = tailLineHighlighted ? getColorFromResource(viewDivider, R.color.themeYellowColor)
                    : getColorFromResource(viewDivider, R.color.themeDarkGreyColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The hint text is written even when titleText is hidden, so an empty hint also clears
            // stale text.
            TextViewBindingAdapter.setText(this.titleText, testBankHint);
            this.titleText.setVisibility(titleTextVisibility);
            this.viewDivider.setVisibility(viewDividerVisibility);
            // The color int is wrapped in a drawable and set as the background, replacing whatever
            // background the view had.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewDividerColor));
            this.viewLine.setVisibility(viewLineVisibility);
            ViewBindingAdapter.setBackground(this.viewLine, Converters.convertColorToDrawable(viewLineColor));
            TextViewBindingAdapter.setText(this.tvContent, testBankName);
        }
    }
}
