/*
 * Binds the camera activity layout, which has no variables. The constructor gets the root
 * FrameLayout through mapBindings, and the dirty-flag methods only track whether a rebind is
 * pending.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class CameraActivityBindingImpl extends CameraActivityBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts with all bits set, so the binding counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CameraActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot is reserved, and with no id table slot 0 holds the root view, which is cast to
        // FrameLayout below.
        this(component, root, mapBindings(component, root, 1, includes, viewIds));
    }

    private CameraActivityBindingImpl(DataBindingComponent component, View root_, Object[] objects) {
        super(component, root_, 0, (FrameLayout) objects[0]);
        this.frameLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clearing the flags under the lock makes hasPendingBindings return false until invalidateAll
     * runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
