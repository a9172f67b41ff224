/*
 * Wraps a dialog layout whose LinearLayout root holds two TextViews (title, content) and two
 * ImageViews (cancel, confirm), exposed as public final fields for callers to fill and wire up.
 * mapBindings collects them into a five-slot array, and the private constructor casts each slot
 * into its field. mDirtyFlags tracks a rebind that has nothing to update, and hasPendingBindings
 * reads the same flag.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the yy_dialog_message layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyDialogMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order title, content, cancel, confirm; the constructor's casts
        // read the same indices, so changing one side means changing the other.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.title, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.content, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.cancel, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.confirm, 4);
    }

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.ImageView cancel;

    @NonNull
    public final android.widget.ImageView confirm;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyDialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YyDialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.content = (android.widget.TextView) bindings[2];
        this.cancel = (android.widget.ImageView) bindings[3];
        this.confirm = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling callers this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock as invalidateAll keeps a concurrent
            // invalidate from being lost: it either lands before the copy or leaves the flag set
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
