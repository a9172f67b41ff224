/*
 * Holds a list layout's views, a RecyclerView and a school-name text, together with an included
 * network-status binding. It has no variables of its own. Its work is to pass invalidation,
 * pending-work checks, the lifecycle owner and execution on to the included binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SchoolListBinding extends RecyclerTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // net_status_layout is included at the root and fills slot 1 of the 4-slot array, while
        // the RecyclerView takes slot 3 and the name text slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"net_status_layout"},
            new int[] {1},
            new int[] {com.welrinix.vanthinkteacher.R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.rv, 3);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.school_name, 2);
    }
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding netStatusBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public SchoolListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SchoolListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.netStatusBinding = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[1];
        // setContainedBinding links the included binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.netStatusBinding);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full refresh reaches the status layout.
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts here, because only this binding's
        // executeBindings runs it.
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included binding as well, so both use the same
        // owner.
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, every pass runs the included binding's pending bindings.
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
