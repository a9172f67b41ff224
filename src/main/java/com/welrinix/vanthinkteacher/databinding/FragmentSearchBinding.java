/*
 * Binds the search fragment layout by filling a seven-slot view array through mapBindings, using
 * the static tables below, and passing those slots to the RefreshListBinding5 base constructor.
 * The net_status_layout include ends up in slot 3 and is kept as a contained binding. The layout
 * has no variables of its own, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings mostly forward to that included binding. A single dirty bit, 0x1, is set by
 * invalidateAll and cleared in executeBindings.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;
import com.welrinix.vanthinkteacher.R;

public class FragmentSearchBinding extends RefreshListBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, 0 to 6; slot 0, the root, hosts one include, net_status_layout, whose
        // binding object is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"net_status_layout"},
            new int[] {3},
            new int[] {R.layout.net_status_layout});
        // Views listed here are found by id; slot 1, clContainer, has no entry because it is
        // located through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_outer, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final NetStatusLayoutBinding mboundView01;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (NetStatusLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // The tag used to find clContainer during mapping is cleared once the slot is filled.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included status layout counts too, so this returns true while either
        // binding still has work to do.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so the next pass rebinds both bindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observation follows this
        // fragment's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flag first and then running the include's bindings is the whole pass; this
        // layout writes no expressions of its own.
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
