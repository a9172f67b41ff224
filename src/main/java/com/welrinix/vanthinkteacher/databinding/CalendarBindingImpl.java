/*
 * Builds the calendar binding from an inflated root. The static tables tell mapBindings which view
 * and which included layout go in which array slot, and the private constructor hands those slots
 * to CalendarBinding. The only tracked state is mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll and title bar changes set bits, and executeBindings clears them and rebinds the
 * title bar. Invalidation, pending checks and the lifecycle owner are each forwarded to titleBar
 * as well.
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

public class CalendarBindingImpl extends CalendarBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Four slots: 0 is the root, 1 is the included title bar, and 2 and 3 are the views listed
        // below.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0
                , new String[]{"include_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.include_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_switch_calendar, 2);
        viewIds.put(R.id.content, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public CalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the observed title bar, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, distinct from the 0x1 bit that onTitleBarChanged sets; any
            // nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit before rebinding; no view here reads the bits, so the only work is
            // rebinding the title bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onTitleBarChanged(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all fields
            case 0:
                {
                    synchronized (this) {
                        // Returning true asks the library to schedule a rebind of this binding;
                        // any other fieldId returns false and is ignored.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
}
