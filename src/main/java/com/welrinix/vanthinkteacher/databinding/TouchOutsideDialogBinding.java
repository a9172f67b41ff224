/*
 * Concrete binding for a dialog layout with no bound variables. It maps the layout into a
 * five-slot array and passes a RecyclerView, a plain View and two TextViews to ListBinding. Only
 * bit 0x1 of mDirtyFlags is used: invalidateAll sets it and requests a rebind, and executeBindings
 * just clears it, because no view takes a value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;

public class TouchOutsideDialogBinding extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 4. Slot 0 is the root layout read in the
        // constructor, which is why mapBindings is given a size of 5.
        sViewsWithIds.put(R.id.touch_outside, 1);
        sViewsWithIds.put(R.id.tv_reset, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TouchOutsideDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TouchOutsideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 1, 2, 3 to match ListBinding's parameter order. Slot 1 is cast
        // only to View.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and ignores the value, since no view here reads a variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so the bind only clears the flags, and hasPendingBindings
            // turns false after the first bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
