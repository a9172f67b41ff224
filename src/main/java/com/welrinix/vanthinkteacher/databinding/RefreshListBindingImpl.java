/*
 * Builds the refreshable list binding. mapBindings fills five slots: the root, an included network
 * status layout and three views found by id. The constructor passes the views to
 * RefreshListBinding and keeps the status binding itself. executeBindings copies and clears the
 * flags under the lock, then sets the status layout to connected when bit 0x1 was set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class RefreshListBindingImpl extends RefreshListBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Five slots: 0 is the root, 1 is the included status layout, and 2 to 4 are the views
        // below.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0
                , new String[]{"net_status_layout"}
                , new int[]{1}
                , new int[]{R.layout.net_status_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refresh, 2);
        viewIds.put(R.id.rv, 3);
        viewIds.put(R.id.iv_no_data, 4);
    }
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding netStatusLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.welrinix.teacher.widget.RefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.netStatusLayout = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[1];
        setContainedBinding(this.netStatusLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, and it is the bit executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        netStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies, then clears, inside the lock, so a flag set during binding stays for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after every invalidateAll, including the one in the constructor, so each full
        // rebind resets the status layout to connected.
        if ((dirtyFlags & 0x1L) != 0) {
            this.netStatusLayout.setConnected(true);
        }
        // Runs the status layout's pending bindings now, so the connected value reaches its views
        // in this same pass.
        executeBindingsOn(netStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
