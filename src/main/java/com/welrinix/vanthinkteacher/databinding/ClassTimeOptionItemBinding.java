/*
 * Shows the name of one time option in a row's text view. setOption stores the option and sets bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings writes the name whenever either bit is
 * set, and writes null when no option is bound. The arrow image is mapped into the base but
 * nothing here writes to it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.teacher.data.model.course.CourseClassModifyTimeOptionListBean;
import com.welrinix.vanthinkteacher.R;

public class ClassTimeOptionItemBinding extends CourseTimeOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the arrow is looked up by id, into slot 2. The root (slot 0) and the option text
        // (slot 1) fill the other two of the three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 2);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public ClassTimeOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ClassTimeOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The arrow and the option text go to the base, which exposes the
        // text as optionText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set, but executeBindings masks with 0x3, so a full refresh
            // still rewrites the text.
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
        // 34 is the binding variable id of the option
        if (34 == variableId) {
            setOption((CourseClassModifyTimeOptionListBean.Option) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable CourseClassModifyTimeOptionListBean.Option option) {
        // The new option is not shown until executeBindings runs; notifyPropertyChanged tells
        // listeners of this binding that the variable changed.
        this.option = option;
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
            // Snapshot and clear under the lock, so a setOption call racing with this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionName = null;
        CourseClassModifyTimeOptionListBean.Option option = this.option;

        if ((dirtyFlags & 0x3L) != 0) {
                // With flags 0x2 and no option, optionName stays null and the write below clears
                // any previous text.
                if (option != null) {
                    // read option.name
                    optionName = option.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written on either bit, so the label always reflects the option held at
            // the time of the pass.
            TextViewBindingAdapter.setText(this.optionText, optionName);
        }
    }
}
