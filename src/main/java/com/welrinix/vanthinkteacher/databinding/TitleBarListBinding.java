/*
 * Maps a list and an empty-state image into the parent's fields, and holds two included bindings.
 * The title bar sits in slot 1 and is exposed through the parent's includeTitle field; a
 * net_status_layout sits in slot 2. The title bar is watched as observable field 0, and a
 * whole-object change on it sets bit 0x1. Invalidation, the lifecycle owner, pending-binding
 * checks and each binding pass are forwarded to both included bindings, title bar first.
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

import com.welrinix.vanthinkteacher.R;

public class TitleBarListBinding extends PreviewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 contains two includes, which go into slots 1 and 2 in the order the names are
        // listed.
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar", "net_status_layout"},
                new int[]{1, 2},
                new int[]{R.layout.include_title_bar,
                        R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding mboundView2;

    public TitleBarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which onFieldChange treats as the title bar.
        // The title binding is passed to the parent rather than kept in a field here.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageTextBinding) bindings[1],
                (RecyclerView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (NetStatusLayoutBinding) bindings[2];
        setContainedBinding(mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTitleBar(ImageTextBinding binding, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: own flags first, then the title bar, then the net status
        // binding, and the first pending one returns true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2 before both included bindings are invalidated.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar; any other slot returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((ImageTextBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar runs first, then the net status binding; this class binds no value of its
        // own.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView2);
    }

}
