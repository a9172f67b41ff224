/*
 * Binds a list-plus-confirm layout that includes the shared title bar as a child binding, and
 * writes a fixed title into that child on the first pass after any invalidateAll. The
 * constructor's invalidateAll sets bit 0x2 and invalidates the include; requestRebind then leads
 * to executeBindings. That pass snapshots and clears the flags, sets the title only if 0x2 was
 * set, and flushes the include. Changes to the title bar's properties set bit 0x1 through
 * onFieldChange.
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

import com.welrinix.vanthinkteacher.R;

public class RvConfirmBinding extends RecyclerContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root in 0, the title include in 1, and the views listed by id in 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar"},
                new int[]{1},
                new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    public RvConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RvConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 makes the title include observed local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageTextBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, which is the only bit that makes executeBindings
            // write the title.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still due in the include keeps this binding reported as pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title include.
                return onChangeTitleBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(ImageTextBinding includeTitle, int fieldId) {
        // A fieldId of 0 means all of the child's properties changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a flag set by another
        // thread while the views are being updated is kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll sets 0x2, so the title is written once per invalidation and not
            // on every title-bar change.
            includeTitle.setTitle("练习排序");
        }
        // Runs after setTitle, so the child applies the new title within this same pass.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
