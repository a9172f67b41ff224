/*
 * Builds and refreshes a RefreshListBinding2 for a layout with an included title bar, a network
 * status include, a RefreshLayout, a RecyclerView and a TextView. mapBindings fills 6 slots from
 * the static tables. The constructor hands four of them to the superclass, keeps the root and the
 * network include, and invalidates all. There are no expressions of its own: executeBindings just
 * clears mDirtyFlags and runs both includes, so the flags matter only to hasPendingBindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;
import com.welrinix.vanthinkteacher.BR;
import com.welrinix.vanthinkteacher.R;

public class RefreshRecyclerBindingImpl extends RefreshListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 and 2 are the includes, and 3 to 5 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar,
                R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv, 4);
        // R.id.load_empty fills slot 5, which the constructor casts to TextView and passes second.
        sViewsWithIds.put(R.id.load_empty, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held only here, so every lifecycle, pending and rebind call forwards to it by hand.
     */
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    public RefreshRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the includedToolbar, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageTextBinding) bindings[1]
            , (TextView) bindings[5]
            , (RefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        // Comes last because it touches both includes, which are assigned only by now. It also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report work until the next executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the lock, then checks the two includes in turn. Any one being
        // pending is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the single local field counted in the superclass call.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ImageTextBinding Toolbar, int fieldId) {
        // Only a whole-binding change on the includedToolbar marks flag 0x1. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending work, regardless of this binding's flags.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
