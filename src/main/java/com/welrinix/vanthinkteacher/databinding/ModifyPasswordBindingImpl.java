/*
 * Concrete binding for the change-password layout. mapBindings fills eight slots: the root at 0,
 * the included title bar at 1 and six id-bearing views at 2 to 7, which are passed to
 * ModifyPasswordBinding in its parameter order. Its one binding step sets a fixed title on
 * includeTitle whenever flag 0x2 is set. invalidateAll sets that flag, so the title is applied on
 * the first pass after construction. Changes reported by includeTitle set flag 0x1, which only
 * leads to a pass that re-executes the child.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ModifyPasswordBindingImpl extends ModifyPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the include at 1 and the ids at 2 to 7. The same 8 is passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.input_container, 3);
        sViewsWithIds.put(R.id.password_old, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.password_confirm, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor only computes the slot array. All field setup happens in the
        // private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange handles as includeTitle.
        super(bindingComponent, root, 1
            , (com.welrinix.teacher.widget.CornerTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (ImageTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welrinix.teacher.widget.PasswordEditText) bindings[5]
            , (com.welrinix.teacher.widget.PasswordEditText) bindings[6]
            , (com.welrinix.teacher.widget.PasswordEditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, because it calls into includeTitle, which is only assigned by super().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 1. This is how the constructor makes the next executeBindings
                // apply the title.
                mDirtyFlags = 0x2L;
        }
        // Also dirties the title bar, so its own bindings refresh on that pass.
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
        // A change pending only inside the title bar still reports true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is includeTitle, and no other slot is observed.
                return onChangeTitleBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ImageTextBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // The OR keeps a pending 0x2, so the title is still set on the next pass.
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
            // Snapshot and clear under the lock, so a flag set while bindings run is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll, dirtyFlags is 0x2, so the title is set. After only a
        // title-bar change it is 0x1, the test fails and the title is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

                includeTitle.setTitle("修改密码");
        }
        // Runs whether or not the title was set, so child changes that set 0x1 are still applied.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
