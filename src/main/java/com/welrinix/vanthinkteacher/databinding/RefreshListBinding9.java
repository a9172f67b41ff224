/*
 * Maps a refresh container, its list, a bottom bar with a selection text and a no-data image into
 * the parent's fields, and carries one included net_status_layout binding. The binding has no
 * variables and binds no value itself: executeBindings only clears its flags and runs the included
 * binding's pass. Invalidation and the lifecycle owner are forwarded to the included binding so
 * both rebind together.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;
import com.welrinix.vanthinkteacher.R;

public class RefreshListBinding9 extends RefreshListBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 for the root, 1 for the included binding, and 2 to 6 for the views listed
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"net_status_layout"},
                new int[]{1},
                new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.cl_bottom_container, 4);
        sViewsWithIds.put(R.id.tv_selected, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding mboundView1;

    public RefreshListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its own argument order (4, 6, 2, 3, 5): bottom container,
        // no-data image, refresh layout, list and selected text.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[6],
                (RefreshLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[5]);
        mboundView1 = (NetStatusLayoutBinding) bindings[1];
        setContainedBinding(mboundView1);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the assignment of mboundView1, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in the included binding also counts
        // as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs any earlier bits.
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because no view here is bound to a value.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

}
