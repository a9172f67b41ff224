/*
 * Builds the course list binding from an inflated root with two included layouts, a title bar and
 * a network status bar, plus four views found by id. The private constructor passes the mapped
 * slots to CourseListBinding and keeps the status bar binding itself, because the parent has no
 * field for it. mDirtyFlags, locked on this, records pending work. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are each forwarded to both included bindings.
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

public class CourseListBindingImpl extends CourseListBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Seven slots: 0 is the root, 1 and 2 are the included layouts in the order listed, and 3
        // to 6 are the views mapped by id below.
        includes = new IncludedLayouts(7);
        includes.setIncludes(0
                , new String[]{"include_title_bar", "net_status_layout"}
                , new int[]{1, 2}
                , new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.help, 3);
        viewIds.put(R.id.course_info, 4);
        viewIds.put(R.id.rv, 5);
        viewIds.put(R.id.create, 6);
    }
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding netStatusLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private CourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: course_info from 4,
        // create from 6, help from 3, the title bar from 1 and rv from 5.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the network status binding, which is registered as a child so it rebinds
        // with this one.
        this.netStatusLayout = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2];
        setContainedBinding(this.netStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate bit; bit 0x1 is set only by onTitleBarChanged.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        netStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, checked after this
        // binding's own flags.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusLayout.hasPendingBindings()) {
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
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title bar, is observed; any other localFieldId falls through
            // and returns false.
            case 0:
                return onTitleBarChanged((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onTitleBarChanged(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all fields
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
