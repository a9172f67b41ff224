/*
 * Maps a calendar, a list and a no-data text view into the parent's fields, and carries one
 * included net_status_layout binding. The binding has no variables; its only work happens on a
 * full invalidation, when executeBindings sets the included layout's connected value to true and
 * then runs the included binding's own pass. The lifecycle owner and invalidation are forwarded to
 * the included binding so both stay in step.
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

import com.welrinix.teacher.widget.calendar.CalendarView;
import com.welrinix.vanthinkteacher.R;

public class CalendarBinding3 extends CalendarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 for the root, 1 for the included binding, and 2 to 4 for the views listed
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"net_status_layout"},
                new int[]{1},
                new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.no_data, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CalendarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the calendar, then the no-data text, then the list, so slots 2, 4 and 3
        // are passed in that order.
        super(bindingComponent, root, 0, (CalendarView) bindings[2], (TextView) bindings[4],
                (RecyclerView) bindings[3]);
        mboundView1 = (NetStatusLayoutBinding) bindings[1];
        setContainedBinding(mboundView1);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the assignment of mboundView1, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; it marks that the included layout's connected
            // value must be written again.
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so connected is written on the first pass and after each
        // later full invalidation, not on other passes.
        if ((dirtyFlags & 0x1L) != 0) {

            // Set before executeBindingsOn so the included binding picks up the value in this same
            // pass.
            this.mboundView1.setConnected(true);
        }
        executeBindingsOn(mboundView1);
    }

}
