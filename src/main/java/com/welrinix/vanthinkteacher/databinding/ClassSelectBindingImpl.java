/*
 * Builds and refreshes the binding for an ActivityChooseStudentBinding layout. The static tables
 * tell mapBindings which slot each view and each of the two includes fills. The constructor hands
 * those slots to the superclass and then invalidates everything. Changes are kept in mDirtyFlags
 * under a lock on this: invalidateAll sets 0x2, and a whole-binding change of the included title
 * sets 0x1. executeBindings takes and clears the flags, writes the title only when 0x2 was set,
 * and always lets both includes run their own pending bindings.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.BR;
import com.welrinix.vanthinkteacher.R;

/**
 * Implements ActivityChooseStudentBinding for a layout with a title bar include and a network status include.
 * The layout declares no variables of its own.
 */
public class ClassSelectBindingImpl extends ActivityChooseStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots in all: slot 0 is the root, slots 1 and 2 are the included
        // title bar and network status layouts, and slots 3 to 17 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar,
                R.layout.net_status_layout});
        // Maps each view id to its slot. For example, R.id.confirm fills slot 17, which the
        // constructor casts to TextView and passes fifth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_container, 3);
        sViewsWithIds.put(R.id.class_switch, 4);
        sViewsWithIds.put(R.id.class_title, 5);
        sViewsWithIds.put(R.id.class_info, 6);
        sViewsWithIds.put(R.id.group_container, 7);
        sViewsWithIds.put(R.id.group_switch, 8);
        sViewsWithIds.put(R.id.group_title, 9);
        sViewsWithIds.put(R.id.group_info, 10);
        sViewsWithIds.put(R.id.group_list, 11);
        sViewsWithIds.put(R.id.student_container, 12);
        sViewsWithIds.put(R.id.student_switch, 13);
        sViewsWithIds.put(R.id.student_title, 14);
        sViewsWithIds.put(R.id.student_info, 15);
        sViewsWithIds.put(R.id.student_list, 16);
        sViewsWithIds.put(R.id.confirm, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held only by this class, so every lifecycle, pending and rebind call below forwards to it by
     * hand.
     */
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    public ClassSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 18 slots in one pass before the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ClassSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the includeTitle include, handled as field 0 in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[9]
            , (ImageTextBinding) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[16]
            , (SwitchCompat) bindings[13]
            , (TextView) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
        // Registers the network status include as a child binding of this one.
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        // Must come last, because it touches includeTitle and netStatusBinding, which are null
        // until the lines above assign them. It also overwrites the all-ones initial mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still makes
        // executeBindings rewrite the title.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The flag check above is locked; these include checks are not. Any one pending source is
        // enough to return true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so that they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, matching the count of 1 passed to the
        // superclass. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ImageTextBinding Toolbar, int fieldId) {
        // Only a whole-binding change marks the includeTitle dirty. Any other field id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes that arrive during the work
        // below are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only after invalidateAll. A includeTitle change alone (0x1) does not
        // reset it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.includeTitle.setTitle("选择学生");
        }
        // Runs after the title write, so the include applies the new title in this same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
