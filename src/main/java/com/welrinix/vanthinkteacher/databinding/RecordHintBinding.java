/*
 * Binds a record hint layout: a root constraint layout in slot 0 and two text views in slots 1 and
 * 2, all passed to the base binding. With no variables or observed fields, the flag only marks
 * whether the pass that follows an invalidateAll has run yet.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class RecordHintBinding extends ConstraintTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 and 2; mapBindings fills slot 0 with the root.
        sViewsWithIds.put(R.id.record_hint_status, 1);
        sViewsWithIds.put(R.id.record_hint_text, 2);
    }

    public RecordHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root arrives through the base field rootLayout. Its tag is cleared before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The -1 set by the field initializer is already in place at this point, and this call
        // replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, set on every invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that executeBindings clears the flags with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
