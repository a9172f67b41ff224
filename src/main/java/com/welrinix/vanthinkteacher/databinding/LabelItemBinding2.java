/*
 * Binds one label row by putting the LabelBean's name into the text view. setLabel marks bit 0x1
 * and invalidateAll sets 0x4, and executeBindings updates the text when either bit (mask 0x5) is
 * set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelItemBinding2 extends com.welrinix.vanthinkteacher.databinding.LabelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views; both slots hold tagged views.
        sViewsWithIds = null;
    }

    /**
     * The initial -1 is replaced by 0x4 from the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LabelItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LabelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside a LabelBean show only after setLabel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 sets the label. Any id other than 34 and 29 returns false.
        if (34 == variableId) {
            setLabel((com.welrinix.vanthinkteacher.bean.label.LabelBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable com.welrinix.vanthinkteacher.bean.label.LabelBean Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    public void setLabelClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.label.LabelBean, kotlin.Unit> LabelClickListener) {
        // Stored without a dirty bit or a rebind, because executeBindings never reads it.
        this.mLabelClickListener = LabelClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setLabel during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.label.LabelBean label = this.label;
        java.lang.String labelName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null label sets the text to null.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, labelName);
        }
    }
}
