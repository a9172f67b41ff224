/*
 * Builds and refreshes a ScrollListBinding for a layout with two includes, two dividers without
 * ids, and before and after list sections. mapBindings fills 17 slots from the static tables. The
 * constructor passes most of them to the superclass, keeps the root, the network status include
 * and the dividers itself, and then calls invalidateAll. mDirtyFlags is read and written under a
 * lock on this: invalidateAll sets 0x2, and a whole change of the included title ORs in 0x1.
 * executeBindings applies the divider rounding only for 0x2 and then always runs both includes.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.BR;
import com.welrinix.vanthinkteacher.R;

public class CourseSortBindingImpl extends ScrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 is the root, 1 and 2 are the two dividers, 3 and 4 are the
        // includes, and 5 to 16 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {3, 4},
            new int[] {R.layout.include_title_bar,
                R.layout.net_status_layout});
        // Slots 1 and 2 have no entry here. The dividers carry no id, so mapBindings fills those
        // slots from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.before_container, 7);
        sViewsWithIds.put(R.id.before_course_num_hint, 8);
        sViewsWithIds.put(R.id.before_sort, 9);
        sViewsWithIds.put(R.id.before_rv, 10);
        sViewsWithIds.put(R.id.after_container, 11);
        sViewsWithIds.put(R.id.after_course_num_hint, 12);
        sViewsWithIds.put(R.id.after_sort, 13);
        sViewsWithIds.put(R.id.after_rv, 14);
        sViewsWithIds.put(R.id.empty, 15);
        sViewsWithIds.put(R.id.create, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;
    /**
     * Read only by executeBindings, which passes both dividers to setClipRound.
     */
    @NonNull
    private final View beforeDivider;
    @NonNull
    private final View afterDivider;

    public CourseSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 17 slots in one pass before the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CourseSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order. For example, slot
        // 11 comes first and slot 3, the includeTitle, comes last.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[16]
            , (ImageView) bindings[15]
            , (TextView) bindings[5]
            , (ImageTextBinding) bindings[3]
            );
        // Reads includeTitle after super has returned, then registers it as a child binding of
        // this one.
        setContainedBinding(this.includeTitle);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[4];
        setContainedBinding(this.netStatusBinding);
        this.beforeDivider = (View) bindings[1];
        // Clears the tags that mapBindings used to find the dividers, once their slots are read.
        this.beforeDivider.setTag(null);
        this.afterDivider = (View) bindings[2];
        this.afterDivider.setTag(null);
        setRootTag(root);
        // Must come last, because it touches both includes, which are set only by now. It also
        // replaces the all-ones initial flags with 0x2, so the first executeBindings applies the
        // rounding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2.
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
        // The flag check above is locked; these include checks are not. Any one pending source
        // returns true.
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
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the single local field, matching the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the includeTitle dirty. Other field ids return false and request no rebind.
     */
    private boolean onChangeToolbar(ImageTextBinding Toolbar, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes made during the work below
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rounding is applied only when 0x2 is dirty, meaning after invalidateAll. A includeTitle
        // change (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension returns dp_3 in pixels as a float, so the value follows screen
                // density. Both dividers get the same value.
                ImageBindingAdaptersKt.setClipRound(this.beforeDivider, this.beforeDivider.getResources().getDimension(R.dimen.dp_3));
                ImageBindingAdaptersKt.setClipRound(this.afterDivider, this.afterDivider.getResources().getDimension(R.dimen.dp_3));
        }
        // Both includes run on every pass, whatever this binding's flags were.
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
