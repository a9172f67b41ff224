/*
 * Binds a FrameLayout that includes a loading layout and an error layout, each with its own
 * binding, held by the StatusBinding base as loadingInclude and errorInclude. Each lifecycle call
 * here is forwarded to both children: invalidateAll invalidates them, hasPendingBindings asks
 * them, setLifecycleOwner passes the owner on and executeBindings runs their pending bindings. The
 * parent has no expressions of its own.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;

/**
 * Binds the yy_status layout. Its views are found by id and as included bindings; the layout has no binding expressions.
 */
public class YyStatusBinding extends StatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: the root, yy_status_loading at 1 and yy_status_error at 2; setIncludes(0,
        // ...) declares both as children of the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"yy_status_loading", "yy_status_error"}, new int[] {1, 2}, new int[] {com.welrinix.lib.game.R.layout.yy_status_loading, com.welrinix.lib.game.R.layout.yy_status_error});
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is used; the two children are found as includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YyStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the include bindings, not views, hence the binding casts.
        super(bindingComponent, root, 0
            , (com.welrinix.lib.game.databinding.YyStatusLoadingBinding) bindings[1]
            , (com.welrinix.lib.game.databinding.YyStatusErrorBinding) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children here means a full invalidation of the parent refreshes all
        // three bindings.
        loadingInclude.invalidateAll();
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent, even when the parent's
        // own flags are 0.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as the parent.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within the parent's pass, loading first and then
        // error.
        executeBindingsOn(loadingInclude);
        executeBindingsOn(errorInclude);
    }
}
