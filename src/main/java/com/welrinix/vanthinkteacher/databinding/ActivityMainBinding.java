/*
 * Binds a layout with a pager and an included bottom tab bar, built on ViewPagerBinding2. The
 * constructor hands the mapped pager and tab binding to the base class, which exposes the tab
 * binding as tabBinding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * that tab binding. executeBindings does nothing of its own beyond clearing the flags and running
 * the tab binding's pass. Change notices from the tab binding set flag 0x1 through onFieldChange
 * slot 0.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class ActivityMainBinding extends ViewPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the pager at 1 by its id, and the included tab bar
        // under the root at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_tab_bar"},
            new int[] {2},
            new int[] {R.layout.bottom_tab_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the tab binding, which onFieldChange treats as id
        // 0. Slot 2 is cast to GridItemBinding, so the included layout's binding must be of that
        // type or the cast throws.
        super(bindingComponent, root, 1
            , (com.welrinix.vanthinkteacher.library.widgets.HackViewPager) bindings[1]
            , (com.welrinix.vanthinkteacher.databinding.GridItemBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every earlier bit, including the all-ones starting value, with the
                // single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The tab binding is invalidated as well, so a full rebind also refreshes it.
        tabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the tab binding counts as pending here, because executeBindings runs
        // it.
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This gives the tab binding the same lifecycle owner as the parent.
        tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabBinding((com.welrinix.vanthinkteacher.databinding.GridItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBinding(com.welrinix.vanthinkteacher.databinding.GridItemBinding TabBinding, int fieldId) {
        // Only the all-fields notice sets flag 0x1, and returning true then asks the base class to
        // rebind.
        if (fieldId == com.welrinix.vanthinkteacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Neither flag is tested; the tab binding runs its own pass every time.
        executeBindingsOn(tabBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
