/*
 * Binds a paged list layout whose root includes a network status layout and holds a refresh layout
 * and three RecyclerViews, with no expressions to evaluate. The public constructor maps the tree
 * into a 6-slot array, which the private constructor splits between the base class and this class.
 * A synchronized flag word marks pending work: invalidateAll sets it, and executeBindings clears
 * it and then flushes the nested status binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.welrinix.vanthinkteacher.R;

public class LabelManageBinding extends PageRefreshBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * After construction this holds only the single pending bit 1, and it is guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root, slot 1 is the included status layout, and slots 2 to 5 are the
        // id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"net_status_layout"}, new int[]{1}, new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_label_main, 2);
        sViewsWithIds.put(R.id.rv_label_sub, 3);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public LabelManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.netStatusBinding);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work inside the nested status binding also keeps this binding pending.
        if (this.netStatusBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.netStatusBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * There are no observed local fields, matching the 0 passed to the base constructor, so every
     * change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private LabelManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the refresh layout (slot 4) and list (slot 5)
        // come before rv_label_main (slot 2) and rv_label_sub (slot 3).
        super(bindingComponent, root, 0, (PageRefreshLayout) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[1];
        this.setContainedBinding(this.netStatusBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Must follow the netStatusBinding assignment, because invalidateAll calls into it.
        this.invalidateAll();
    }
}
