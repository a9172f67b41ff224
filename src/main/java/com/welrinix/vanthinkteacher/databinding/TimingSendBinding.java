/*
 * Binds a timing-send screen with a title bar include in slot 1, a net status include in slot 2,
 * and eleven views found by id in slots 3 to 13. There are no variables and no view values are
 * written. The flag cycle mostly coordinates the two includes: one is reached through the base
 * field contentBinding, the net status one through mContainedBinding. Changes to the included
 * binding's properties mark 0x1 and invalidation marks 0x2. executeBindings clears both bits and
 * flushes each include.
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

import com.welrinix.lib.game.widget.CustomGridLayout;
import com.welrinix.vanthinkteacher.R;

public class TimingSendBinding extends ActivityPaperAssignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: the root in 0, the two includes in 1 and 2, and the views listed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar", "net_status_layout"},
                new int[]{1, 2},
                new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 through 13 in the order they are listed.
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.cl_timing_container, 4);
        sViewsWithIds.put(R.id.tv_timing, 5);
        sViewsWithIds.put(R.id.tv_timing_add, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.rv_timing, 8);
        sViewsWithIds.put(R.id.send_time_container, 9);
        sViewsWithIds.put(R.id.tv_send_to, 10);
        sViewsWithIds.put(R.id.rv_class, 11);
        sViewsWithIds.put(R.id.bottom_button_container, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final NetStatusLayoutBinding mContainedBinding;

    public TimingSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TimingSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 means local field 0 is observed; onFieldChange handles it as the
        // title include.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (ImageTextBinding) bindings[1]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[8]
                , (CustomGridLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (View) bindings[7]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mRootLayout.setTag(null);
        this.mContainedBinding = (NetStatusLayoutBinding) bindings[2];
        // Links the net status binding to this one as its container, so that its rebinds are
        // routed through here.
        setContainedBinding(this.mContainedBinding);
        setRootTag(root);
        // Replaces the field initializer's -1 with 0x2 and invalidates both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; no view in this class reads it.
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so the next pass rebinds all three bindings.
        contentBinding.invalidateAll();
        mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child keeps the parent pending.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both children so they follow the same lifecycle as the parent.
        contentBinding.setLifecycleOwner(lifecycleOwner);
        mContainedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field.
                return onChangeTitleBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(ImageTextBinding contentBinding, int fieldId) {
        // A fieldId of 0 means every property of the child changed; other ids return false and
        // request no rebind.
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
        synchronized (this) {
            // The flags are cleared without a snapshot, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // The children are flushed in the same order that invalidateAll invalidates them.
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(mContainedBinding);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
