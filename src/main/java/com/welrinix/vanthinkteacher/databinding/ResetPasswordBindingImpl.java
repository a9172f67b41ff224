/*
 * Concrete binding for the reset-password layout. mapBindings fills seven slots: the root at 0,
 * the included title bar at 1 and five id-bearing views at 2 to 6. The only bound value is a fixed
 * title string pushed into includeTitle when flag 0x2 is set, which the constructor's
 * invalidateAll ensures for the first pass. A change reported by includeTitle sets flag 0x1, and
 * that pass just re-executes the child without touching the title.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the full slot count and must match the 7 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Ids go to slots 2 to 6 because slot 1 is taken by the include. The casts in the private
        // constructor index these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.input_container, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.password_confirm, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for includeTitle.
        super(bindingComponent, root, 1
            , (com.welrinix.teacher.widget.CornerTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (ImageTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welrinix.teacher.widget.PasswordEditText) bindings[4]
            , (com.welrinix.teacher.widget.PasswordEditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it touches includeTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any leftover 0x1. Flag 0x2 alone is enough, because it leads to both
                // the title step and the child pass.
                mDirtyFlags = 0x2L;
        }
        // Also dirties the title bar itself, so it rebinds on that pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the title bar still reports true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is includeTitle, and other slots are not observed.
                return onChangeTitleBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ImageTextBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // The OR keeps a pending 0x2, so a title-bar change cannot cancel the title.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so flags set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: on the first pass after construction dirtyFlags is 0x2, so the title is set. A
        // later pass with only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

                includeTitle.setTitle("重置密码");
        }
        // Always executes the child, whichever flag caused this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
